// Stand-in for the game's container of listeners: a click goes to the first child that takes it,
// which gets the focus; keys and chars go to the focused child.
package net.minecraft.client.gui.components.events;

import java.util.List;

/**
 * Releases don't reach children here, unlike in the game.
 */
public interface ContainerEventHandler extends GuiEventListener {
    List<? extends GuiEventListener> m_6702_();

    GuiEventListener getFocused();

    void m_7522_(GuiEventListener listener);

    default boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : m_6702_()) {
            if (child.m_6375_(mouseX, mouseY, button)) {
                m_7522_(child);
                return true;
            }
        }
        return false;
    }

    default boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return getFocused() != null && getFocused().m_7933_(keyCode, scanCode, modifiers);
    }

    default boolean m_5534_(char codePoint, int modifiers) {
        return getFocused() != null && getFocused().m_5534_(codePoint, modifiers);
    }
}
