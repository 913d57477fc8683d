// Stand-in for the game's book editing: one page of text; Enter starts a new line, backspace deletes.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import org.lwjgl.glfw.GLFW;

public class BookEditScreen extends Screen {
    public String page = "";

    public boolean m_5534_(char codePoint, int modifiers) {
        page += codePoint;
        return true;
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_ENTER) {
            page += "\n";
        } else if (keyCode == GLFW.GLFW_KEY_BACKSPACE && !page.isEmpty()) {
            page = page.substring(0, page.length() - 1);
        } else {
            return super.m_7933_(keyCode, scanCode, modifiers);
        }
        return true;
    }
}
