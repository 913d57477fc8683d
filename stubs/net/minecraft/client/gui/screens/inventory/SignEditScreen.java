// Stand-in for the game's sign editing: four lines, typed into the current one; Enter moves to the
// next line, backspace deletes.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TextComponent;
import org.lwjgl.glfw.GLFW;

public class SignEditScreen extends Screen {
    public final String[] lines = {"", "", "", ""};
    private int line;

    /**
     * Unlike the game, which filters characters and limits each line to its drawn width, this
     * appends any character.
     */
    public boolean m_5534_(char codePoint, int modifiers) {
        lines[line] += codePoint;
        return true;
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_ENTER) {
            line = (line + 1) % 4;
        } else if (keyCode == GLFW.GLFW_KEY_BACKSPACE && !lines[line].isEmpty()) {
            lines[line] = lines[line].substring(0, lines[line].length() - 1);
        } else {
            return super.m_7933_(keyCode, scanCode, modifiers);
        }
        return true;
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < 4; i++) {
            m_93215_(poseStack, font, new TextComponent(lines[i]), f_96543_ / 2, 40 + i * 10, -1);
        }
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
    }
}
