// Stand-in for the game's container of listeners with its focused child.
package net.minecraft.client.gui.components.events;

import net.minecraft.client.gui.GuiComponent;

public abstract class AbstractContainerEventHandler extends GuiComponent implements ContainerEventHandler {
    private GuiEventListener focused;

    public GuiEventListener getFocused() {
        return focused;
    }

    public final void m_7522_(GuiEventListener listener) {
        focused = listener;
    }
}
