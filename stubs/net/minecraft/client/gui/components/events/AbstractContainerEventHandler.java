// Stand-in for the game's container of listeners: a click goes to the first child that takes it,
// which gets the focus; keys and chars go to the focused child.
package net.minecraft.client.gui.components.events;

import java.util.List;

import net.minecraft.client.gui.GuiComponent;

public abstract class AbstractContainerEventHandler extends GuiComponent implements GuiEventListener {
    private GuiEventListener focused;

    public abstract List<? extends GuiEventListener> m_6702_();

    public GuiEventListener getFocused() {
        return focused;
    }

    public final void m_7522_(GuiEventListener listener) {
        focused = listener;
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : m_6702_()) {
            if (child.m_6375_(mouseX, mouseY, button)) {
                m_7522_(child);
                return true;
            }
        }
        return false;
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return focused != null && focused.m_7933_(keyCode, scanCode, modifiers);
    }

    public boolean m_5534_(char codePoint, int modifiers) {
        return focused != null && focused.m_5534_(codePoint, modifiers);
    }
}
