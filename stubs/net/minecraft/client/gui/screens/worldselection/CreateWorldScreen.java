// Stand-in for the game's world creation: the name box, which takes focus at the end of init, and the
// Create and Cancel buttons at the bottom. There is no world to create.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.TranslatableComponent;

public class CreateWorldScreen extends Screen {
    public EditBox nameEdit;

    protected void m_7856_() {
        nameEdit = addRenderableWidget(new EditBox(font, f_96543_ / 2 - 100, 60, 200, 20, new TranslatableComponent("selectWorld.enterName")));
        addRenderableWidget(new Button(f_96543_ / 2 - 155, f_96544_ - 28, 150, 20, new TranslatableComponent("selectWorld.create"), button -> {}));
        // The game's Cancel returns to the previous screen.
        addRenderableWidget(new Button(f_96543_ / 2 + 5, f_96544_ - 28, 150, 20, CommonComponents.f_130656_, button -> minecraft.m_91152_(null)));
        setInitialFocus(nameEdit);
    }
}
