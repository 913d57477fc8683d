/*
 * Keeps container slots that are covered by the on-screen keyboard from being drawn or hovered.
 * While the container screen renders, each slot is checked against the keyboard box just before
 * the first Slot.isActive call and recorded in hiddenSlots. renderSlot then skips recorded slots
 * while the screen has keyboard buttons, and isHovering reports false for them.
 */
package github.pitbox46.oskb.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import github.pitbox46.oskb.Keyboard;
import github.pitbox46.oskb.ScreenDuck;
import github.pitbox46.oskb.Util;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(AbstractContainerScreen.class)
public class AbstractContainerScreenMixin {
    /**
     * Slots found to lie fully under the keyboard; each slot is added or dropped as it is drawn,
     * and the set is emptied on the first slot draw with no keyboard.
     */
    private final Set<Slot> hiddenSlots = new HashSet<>();

    // Remember slots that lie entirely under the keyboard
    @Inject(
            method = "render",
            at = {@At(
                    value = "INVOKE",
                    target = "net/minecraft/world/inventory/Slot.isActive()Z",
                    ordinal = 0
            )},
            locals = LocalCapture.CAPTURE_FAILSOFT
    )
    private void rememberHiddenSlot(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick, CallbackInfo ci, int leftPos, int topPos, PoseStack poseStack, int slotIndex, Slot slot) {
        int zeroX = Keyboard.getZeroX(getThis());
        int lastX = Keyboard.getLastX(getThis());
        int zeroY = Keyboard.getZeroY(getThis());
        int lastY = Keyboard.getLastY(getThis());
        // A slot counts as covered only when all four edges of its 16-pixel square fall inside the
        // box. With leftPos 100, slot x 8 and a box spanning x 0..200, both 108 and 124 pass; a
        // slot that straddles lastX stays visible.
        if(
                Util.isBetween(leftPos + slot.f_40220_, zeroX, lastX) &&
                Util.isBetween(leftPos + slot.f_40220_ + 16, zeroX, lastX) &&
                Util.isBetween(topPos + slot.f_40221_, zeroY, lastY) &&
                Util.isBetween(topPos + slot.f_40221_ + 16, zeroY, lastY)
        ) {
            hiddenSlots.add(slot);
        } else {
            hiddenSlots.remove(slot);
        }
    }

    @Inject(
            method = "renderSlot",
            at = @At("HEAD"),
            cancellable = true
    )
    private void preRenderSlot(PoseStack pPoseStack, Slot pSlot, CallbackInfo ci) {
        // With no keyboard the set is emptied here, which also stops preIsHovering from hiding
        // slots that were recorded earlier.
        if(((ScreenDuck)getThis()).getKeyboardButtons().isEmpty()) {
            hiddenSlots.clear();
            return;
        }
        if(hiddenSlots.contains(pSlot)) {
            ci.cancel();
        }
    }

    @Inject(
            method = "isHovering(Lnet/minecraft/world/inventory/Slot;DD)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    private void preIsHovering(Slot pSlot, double pMouseX, double pMouseY, CallbackInfoReturnable<Boolean> cir) {
        // No keyboard check is made here; it relies on preRenderSlot having cleared the set once
        // the keyboard is gone.
        if(hiddenSlots.contains(pSlot)) {
            cir.setReturnValue(false);
        }
    }

    private AbstractContainerScreen<?> getThis() {
        // The cast goes through Object because the mixin class is not a subtype of
        // AbstractContainerScreen at compile time.
        return (AbstractContainerScreen<?>)(Object)this;
    }
}
