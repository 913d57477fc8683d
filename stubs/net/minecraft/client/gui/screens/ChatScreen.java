// Stand-in for the game's chat: an input line that takes focus on init; Enter sends its text through
// the player and closes chat.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.TranslatableComponent;
import org.lwjgl.glfw.GLFW;

public class ChatScreen extends Screen {
    public EditBox input;

    protected void m_7856_() {
        input = addWidget(new EditBox(font, 4, f_96544_ - 12, f_96543_ - 4, 12, new TranslatableComponent("chat.editBox")));
        setInitialFocus(input);
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // The game's also sends on keypad Enter.
        if (keyCode != GLFW.GLFW_KEY_ENTER) {
            return super.m_7933_(keyCode, scanCode, modifiers);
        }
        String message = input.getValue().trim();
        if (!message.isEmpty()) {
            minecraft.f_91074_.chat(message);
        }
        minecraft.m_91152_(null);
        return true;
    }
}
