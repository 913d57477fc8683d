// Stand-in for the game's creative inventory: a 195x136 panel of item slots on an 18 px pitch, the
// tabs along its bottom edge, and a search box over a few item names. A release over a tab selects
// it; the search tab shows the search box and focuses it.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;

public class CreativeModeInventoryScreen extends EffectRenderingInventoryScreen<CreativeModeInventoryScreen.ItemPickerMenu> {
    /**
     * The game's search runs over every registered item through a search tree; this screen
     * searches these few fixed names.
     */
    private static final List<String> ITEMS = List.of("stone", "cobblestone", "dirt", "stick", "oak planks", "string", "sand");
    public final List<String> items = new ArrayList<>(ITEMS);
    public CreativeModeTab selectedTab = CreativeModeTab.f_40748_[0];
    public EditBox searchBox;

    public CreativeModeInventoryScreen() {
        super(new ItemPickerMenu(), null, new TextComponent(""));
        imageWidth = 195;
        imageHeight = 136;
    }

    protected void m_7856_() {
        super.m_7856_();
        searchBox = addRenderableWidget(new EditBox(font, leftPos + 82, topPos + 6, 80, 9, new TranslatableComponent("itemGroup.search")));
        selectTab(selectedTab);
    }

    private void selectTab(CreativeModeTab tab) {
        selectedTab = tab;
        // The game also sets the search box so it cannot lose focus; this only sets visibility and
        // focus.
        searchBox.visible = tab == CreativeModeTab.TAB_SEARCH;
        if (searchBox.visible) {
            setInitialFocus(searchBox);
            m_98630_();
        }
    }

    // Private in the game; the mod's access transformer makes it public.
    public void m_98630_() {
        items.clear();
        // This is a plain substring match on the raw text. The game lowercases the query and runs
        // the search again as the player types, which this screen does not.
        ITEMS.stream().filter(item -> item.contains(searchBox.getValue())).forEach(items::add);
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            for (CreativeModeTab tab : CreativeModeTab.f_40748_) {
                if (checkTabClicked(tab, mouseX - leftPos, mouseY - topPos)) {
                    return true;
                }
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            for (CreativeModeTab tab : CreativeModeTab.f_40748_) {
                if (checkTabClicked(tab, mouseX - leftPos, mouseY - topPos)) {
                    selectTab(tab);
                    return true;
                }
            }
        }
        return super.m_6348_(mouseX, mouseY, button);
    }

    private boolean checkTabClicked(CreativeModeTab tab, double x, double y) {
        // The tabs sit only below the panel, 29 px apart; the game also has a row of tabs above
        // it.
        int left = tab.column * 29;
        return x >= left && x <= left + 28 && y >= imageHeight && y <= imageHeight + 32;
    }

    public static class ItemPickerMenu extends AbstractContainerMenu {
        public ItemPickerMenu() {
            for (int row = 0; row < 5; row++) {
                for (int column = 0; column < 9; column++) {
                    slots.add(new Slot(9 + column * 18, 18 + row * 18));
                }
            }
        }
    }
}
