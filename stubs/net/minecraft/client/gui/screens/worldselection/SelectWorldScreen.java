// Stand-in for the game's world list: only its search box, which takes focus on init.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TranslatableComponent;

public class SelectWorldScreen extends Screen {
    public EditBox searchBox;

    protected void m_7856_() {
        searchBox = addRenderableWidget(new EditBox(font, f_96543_ / 2 - 100, 22, 200, 20, new TranslatableComponent("selectWorld.search")));
        setInitialFocus(searchBox);
    }
}
