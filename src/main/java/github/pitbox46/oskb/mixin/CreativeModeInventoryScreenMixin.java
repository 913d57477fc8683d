/*
 * Stops the creative inventory's tab handling from acting on presses and releases that land on
 * keyboard widgets. Both injections sit at the read of CreativeModeTab.TABS inside mouseClicked
 * and mouseReleased. Setting a return value of false makes the method return at that point.
 */
package github.pitbox46.oskb.mixin;

import github.pitbox46.oskb.Keyboard;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CreativeModeInventoryScreen.class)
public abstract class CreativeModeInventoryScreenMixin extends EffectRenderingInventoryScreen<CreativeModeInventoryScreen.ItemPickerMenu> {
    /**
     * Needed only because the class extends EffectRenderingInventoryScreen; Mixin never
     * instantiates the mixin class itself.
     */
    public CreativeModeInventoryScreenMixin(CreativeModeInventoryScreen.ItemPickerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Inject(
            method = "mouseClicked",
            at = @At(value = "FIELD", target = "net/minecraft/world/item/CreativeModeTab.TABS:[Lnet/minecraft/world/item/CreativeModeTab;"),
            cancellable = true
    )
    private void onMouseClicked(double pMouseX, double pMouseY, int pButton, CallbackInfoReturnable<Boolean> cir) {
        // Checked where the creative tab scan starts, so a key hit stops the click before tab
        // handling; the left button is passed whichever mouse button was used.
        for (GuiEventListener listener : this.m_6702_()) {
            if (listener instanceof Keyboard.KeyboardWidget button) {
                if(button.m_6375_(pMouseX, pMouseY, GLFW.GLFW_MOUSE_BUTTON_LEFT)) {
                    // The loop goes on after a hit, so every keyboard widget still has m_6375_
                    // called for this point.
                    cir.setReturnValue(false);
                }
            }
        }
    }

    @Inject(
            method = "mouseReleased",
            at =  @At(value = "FIELD", target = "net/minecraft/world/item/CreativeModeTab.TABS:[Lnet/minecraft/world/item/CreativeModeTab;"),
            cancellable = true
    )
    private void onMouseReleased(double pMouseX, double pMouseY, int pButton, CallbackInfoReturnable<Boolean> cir) {
        for (GuiEventListener listener : this.m_6702_()) {
            if (listener instanceof Keyboard.KeyboardWidget button) {
                // Releases are tested by position alone through m_5953_, and pButton is not
                // checked, so a release of any button over a key is consumed.
                if(button.m_5953_(pMouseX, pMouseY)) {
                    cir.setReturnValue(false);
                }
            }
        }
    }
}
