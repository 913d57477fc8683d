package github.pitbox46.oskb;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.TextComponent;

/**
 * Runs the mod in the stand-in game at a 427x240 GUI, loaded once as Forge loads it.
 */
abstract class GameTest {
    static {
        // A static initializer runs once per JVM, so every test class shares this one mod setup.
        new OSKB();
    }

    /**
     * Each test gets a new Minecraft, which also becomes the static instance.
     */
    Minecraft minecraft = new Minecraft(427, 240);

    <T extends Screen> T open(T screen) {
        minecraft.m_91152_(screen);
        return screen;
    }

    Set<Button> keys() {
        // Throws NullPointerException when no screen is open.
        return ((ScreenDuck) minecraft.f_91080_).getKeyboardButtons();
    }

    Button key(String label) {
        // Throws NoSuchElementException when no key has this label.
        return Main.findKey(minecraft, label).orElseThrow();
    }

    void press(String... labels) {
        for (String label : labels) {
            Main.pressKey(minecraft, label);
        }
    }

    void click(AbstractWidget widget, int button) {
        // The press and release land 2 in from the corner, inside any widget at least 3 wide and 3
        // high.
        minecraft.press(widget.f_93620_ + 2, widget.f_93621_ + 2, button);
        minecraft.release(widget.f_93620_ + 2, widget.f_93621_ + 2, button);
    }

    int rgb(int x, int y) {
        // The frame is TYPE_INT_RGB, so getRGB reports alpha 0xFF; the mask leaves just the
        // colour.
        return minecraft.frame.getRGB(x, y) & 0xFFFFFF;
    }

    /**
     * A screen whose box opens the keyboard when clicked, with widgets in and around the keyboard's
     * area (x 47 to 379, y 140 to 232 at this size).
     */
    static class FormScreen extends Screen {
        final EditBox box = new EditBox(null, 10, 10, 100, 20, new TextComponent("box"));
        final EditBox other = new EditBox(null, 10, 40, 100, 20, new TextComponent("other"));
        /**
         * Spans x 100 to 119 and y 150 to 169, wholly inside the keyboard's area.
         */
        final Button covered = button(100, 150, 20);
        /**
         * Its right edge at 27 + 20 = 47 meets the keyboard's left edge.
         */
        final Button touching = button(27, 150, 20);
        /**
         * Ends at 46, one short of the keyboard.
         */
        final Button beside = button(26, 150, 20);
        /**
         * Spans the whole width, beyond both sides of the keyboard.
         */
        final Button wide = button(0, 150, 427);
        final Button far = button(300, 40, 20);
        final Probe probe = new Probe();
        int pressed;

        Button button(int x, int y, int width) {
            return new Button(x, y, width, 20, new TextComponent("b"), button -> pressed++);
        }

        protected void m_7856_() {
            for (AbstractWidget widget : new AbstractWidget[] {box, other, covered, touching, beside, wide, far}) {
                addRenderableWidget(widget);
            }
            // Added only as a listener, never drawn.
            addWidget(probe);
        }
    }

    // A child that is no widget: it only answers isMouseOver, over x and y 200 to 209.
    static class Probe implements GuiEventListener, NarratableEntry {
        public boolean m_5953_(double x, double y) {
            // This square lies inside the keyboard's area, so the probe is hidden like a widget.
            return x >= 200 && x < 210 && y >= 200 && y < 210;
        }
    }
}
