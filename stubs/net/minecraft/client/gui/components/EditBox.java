// Stand-in for the game's text field: one line of text that types only while focused, with the
// cursor at its end; backspace deletes before it.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public class EditBox extends AbstractWidget {
    private String value = "";

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public String getValue() {
        return value;
    }

    /**
     * The game also requires the box to be visible and editable, rejects characters chat disallows
     * and caps the length; this checks focus only.
     */
    public boolean m_5534_(char codePoint, int modifiers) {
        if (!focused) {
            return false;
        }
        value += codePoint;
        return true;
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (!focused || keyCode != GLFW.GLFW_KEY_BACKSPACE) {
            return false;
        }
        value = value.isEmpty() ? value : value.substring(0, value.length() - 1);
        return true;
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        focused = m_5953_(mouseX, mouseY);
        return focused && button == 0;
    }

    /**
     * Unlike the game, this draws even when the box is hidden.
     */
    public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        m_93172_(poseStack, f_93620_ - 1, f_93621_ - 1, f_93620_ + f_93618_ + 1, f_93621_ + f_93619_ + 1, focused ? -1 : 0xFFA0A0A0);
        m_93172_(poseStack, f_93620_, f_93621_, f_93620_ + f_93618_, f_93621_ + f_93619_, 0xFF000000);
        Minecraft.m_91087_().f_91062_.draw(value, f_93620_ + 4, f_93621_ + (f_93619_ - 8) / 2, 0xFFE0E0E0);
    }
}
