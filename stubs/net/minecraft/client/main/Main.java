// The example start, in place of the game's launch: it creates the stand-in game with a 427x240 GUI,
// loads the mod as Forge does, opens a sign edit screen, spells the text given as its argument by
// pressing the keyboard's keys with the mouse, prints the sign's lines and saves the frame as a PNG.
package net.minecraft.client.main;

import github.pitbox46.oskb.OSKB;
import github.pitbox46.oskb.ScreenDuck;

import java.io.File;
import java.io.IOException;
import java.util.Optional;
import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;

public class Main {
    public static void main(String[] args) throws IOException {
        Minecraft minecraft = new Minecraft(427, 240);
        new OSKB();
        SignEditScreen sign = new SignEditScreen();
        minecraft.m_91152_(sign);
        for (char c : String.join(" ", args).toCharArray()) {
            String label = c == ' ' ? "Space" : String.valueOf(c);
            if (findKey(minecraft, label).isEmpty()) {
                pressKey(minecraft, "Shift");
            }
            pressKey(minecraft, label);
        }
        for (String line : sign.lines) {
            System.out.println(line);
        }
        minecraft.render(0, 0);
        File file = new File("target/sign.png");
        ImageIO.write(minecraft.frame, "png", file);
        System.out.println("Frame saved to " + file);
    }

    public static Optional<Button> findKey(Minecraft minecraft, String label) {
        return ((ScreenDuck) minecraft.f_91080_).getKeyboardButtons().stream()
                .filter(button -> button.m_6035_().getString().equals(label)).findFirst();
    }

    // Presses and releases the left button at the middle of the key with this label.
    public static void pressKey(Minecraft minecraft, String label) {
        Button key = findKey(minecraft, label).orElseThrow(() -> new IllegalArgumentException("No key " + label));
        int x = key.f_93620_ + key.m_5711_() / 2;
        int y = key.f_93621_ + key.m_93694_() / 2;
        minecraft.press(x, y, 0);
        minecraft.release(x, y, 0);
    }
}
