// Stand-in for the game's list of rows that hold widgets: only its row, which keeps its own focus.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.ContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class ContainerObjectSelectionList {
    public abstract static class Entry<E extends Entry<E>> implements ContainerEventHandler {
        private GuiEventListener focused;

        public GuiEventListener getFocused() {
            return focused;
        }

        public void m_7522_(GuiEventListener listener) {
            focused = listener;
        }
    }
}
