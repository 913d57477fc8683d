package github.pitbox46.oskb;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;

/**
 * Runs the mod in the stand-in game at a 427x240 GUI, loaded once as Forge loads it.
 */
abstract class GameTest {
    static {
        new OSKB();
    }

    final Minecraft minecraft = new Minecraft(427, 240);

    <T extends Screen> T open(T screen) {
        minecraft.m_91152_(screen);
        return screen;
    }

    Set<Button> keys() {
        return ((ScreenDuck) minecraft.f_91080_).getKeyboardButtons();
    }

    void press(String... labels) {
        for (String label : labels) {
            Main.pressKey(minecraft, label);
        }
    }

    void click(double x, double y, int button) {
        minecraft.press(x, y, button);
        minecraft.release(x, y, button);
    }
}
