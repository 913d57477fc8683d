// Stand-in for the game's container screen: a centred panel with its menu's slots drawn over the
// screen's widgets; the slot under the mouse is the hovered one.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    public static final int PANEL = 0xFFC6C6C6;
    protected final T menu;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    public int leftPos;
    public int topPos;
    public Slot hoveredSlot;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.menu = menu;
    }

    protected void m_7856_() {
        leftPos = (f_96543_ - imageWidth) / 2;
        topPos = (f_96544_ - imageHeight) / 2;
    }

    // Keeps the game's locals up to the first isActive call: leftPos, topPos, the pose stack, the
    // slot index and the slot.
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        int left = this.leftPos;
        int top = this.topPos;
        m_93172_(poseStack, left, top, left + imageWidth, top + imageHeight, PANEL);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
        PoseStack modelViewStack = poseStack;
        hoveredSlot = null;
        for (int slotIndex = 0; slotIndex < menu.slots.size(); ++slotIndex) {
            Slot slot = menu.slots.get(slotIndex);
            if (slot.m_6659_()) {
                m_97799_(modelViewStack, slot);
            }
            if (m_97774_(slot, mouseX, mouseY) && slot.m_6659_()) {
                // The game also draws a highlight over the hovered slot; this stub only records
                // it.
                hoveredSlot = slot;
            }
        }
    }

    // The slot's item is missing art: a blank placeholder.
    private void m_97799_(PoseStack poseStack, Slot slot) {
        m_93172_(poseStack, leftPos + slot.f_40220_, topPos + slot.f_40221_, leftPos + slot.f_40220_ + 16, topPos + slot.f_40221_ + 16, PLACEHOLDER);
    }

    private boolean m_97774_(Slot slot, double mouseX, double mouseY) {
        double x = mouseX - leftPos;
        double y = mouseY - topPos;
        return x >= slot.f_40220_ - 1 && x < slot.f_40220_ + 17 && y >= slot.f_40221_ - 1 && y < slot.f_40221_ + 17;
    }
}
