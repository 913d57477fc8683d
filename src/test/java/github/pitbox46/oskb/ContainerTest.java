package github.pitbox46.oskb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import org.junit.jupiter.api.Test;

class ContainerTest extends GameTest {
    /**
     * Alpha is masked off so this compares equal to rgb(), which keeps only the low 24 bits.
     */
    static final int PANEL = AbstractContainerScreen.PANEL & 0xFFFFFF;
    static final int SLOT = GuiComponent.PLACEHOLDER & 0xFFFFFF;
    CreativeModeInventoryScreen creative = open(new CreativeModeInventoryScreen());

    // Presses and releases on the search tab, the last one along the panel's bottom edge.
    void openSearch() {
        // Offsets 5 * 29 + 14 = 159 across and 136 + 16 = 152 down from the panel's corner.
        int x = creative.leftPos + 5 * 29 + 14;
        int y = creative.topPos + 136 + 16;
        minecraft.press(x, y, 0);
        minecraft.release(x, y, 0);
    }

    // Draws the screen itself, without the keyboard's backdrop that covers the slots in a frame.
    void drawScreen(int mouseX, int mouseY) {
        // Unlike minecraft.render, this neither clears the frame nor posts DrawScreenEvent.Post,
        // so pixels from earlier draws stay wherever nothing is drawn over them.
        creative.m_6305_(new PoseStack(), mouseX, mouseY, 0);
    }

    @Test
    void slotsWhollyUnderTheKeyboardAreNeitherDrawnNorHovered() {
        // The bottom row of slots lies from y 142 to 158, inside the keyboard from 140; the row above
        // ends at 140.
        drawScreen(130, 147);
        // Kept so the test can check that Close brings back the same hovered slot.
        Slot bottom = creative.hoveredSlot;
        assertEquals(SLOT, rgb(130, 147));
        openSearch();
        drawScreen(130, 147);
        // The panel colour, and not the backdrop (which drawScreen never draws), shows the slot
        // was skipped.
        assertEquals(PANEL, rgb(130, 147));
        assertNull(creative.hoveredSlot);
        assertEquals(SLOT, rgb(130, 130));
        press("Close");
        drawScreen(130, 147);
        assertEquals(SLOT, rgb(130, 147));
        assertEquals(bottom, creative.hoveredSlot);
    }

    @Test
    void aResizeThatMovesTheKeyboardShowsTheSlotsItNoLongerCovers() {
        // At 300 high the bottom row lies from y 172 to 188, above the keyboard's top at 200.
        openSearch();
        drawScreen(0, 0);
        // Only the screen's size changes; the frame image stays 427x240, so y 177 is still inside
        // it.
        creative.init(minecraft, 427, 300);
        drawScreen(130, 177);
        assertEquals(SLOT, rgb(130, 177));
        assertNotNull(creative.hoveredSlot);
    }

    @Test
    void theSearchBoxOpensTheKeyboardAndEachKeyRefreshesTheSearch() {
        openSearch();
        press("s", "t");
        assertEquals(List.of("stone", "cobblestone", "stick", "string"), creative.items);
    }

    @Test
    void aPressOverAKeyIsTakenBeforeTheTabsAndItsReleaseSelectsNoTab() {
        openSearch();
        Button key = key("f");
        int x = key.f_93620_ + 5;
        int y = key.f_93621_ + 5;
        // Called on the screen directly, so no Forge event is posted, yet the key still types its
        // letter.
        assertFalse(creative.m_6375_(x, y, 0));
        assertEquals("f", creative.searchBox.getValue());
        assertFalse(creative.m_6348_(x, y, 0));
        assertEquals(CreativeModeTab.TAB_SEARCH, creative.selectedTab);
    }

    @Test
    void aSlotTouchingTheKeyboardsEdgeCountsAsUnderIt() {
        // At this height the keyboard's top edge, at y 144, is the bottom row's top edge.
        minecraft = new Minecraft(427, 244);
        creative = open(new CreativeModeInventoryScreen());
        openSearch();
        drawScreen(0, 0);
        assertEquals(PANEL, rgb(130, 149));
    }
}
