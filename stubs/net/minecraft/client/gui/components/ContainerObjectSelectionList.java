// Stand-in for the game's list of rows that hold widgets: only its row, which keeps its own focus.
package net.minecraft.client.gui.components;

import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class ContainerObjectSelectionList {
    public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
        private GuiEventListener focused;

        public abstract List<? extends GuiEventListener> m_6702_();

        public void m_7522_(GuiEventListener listener) {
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
    }
}
