/*
 * Opens the keyboard when a list entry is about to focus a listener whose type is in
 * OSKB.keyboardGuiComponents. Unlike the container handler mixin it makes no exception for chat
 * screens, and a null listener opens nothing.
 */
package github.pitbox46.oskb.mixin;

import github.pitbox46.oskb.OSKB;

import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.events.GuiEventListener;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ContainerObjectSelectionList.Entry.class)
public class ContainerObjectSelectionList$EntryMixin {

    @Inject(
            at = @At("HEAD"),
            method = "setFocused"
    )
    private void onSetFocused(GuiEventListener listener, CallbackInfo ci) {
        if(OSKB.keyboardGuiComponents.stream().anyMatch(clazz -> clazz.isInstance(listener))) {
            OSKB.openKeyboard(listener);
        }
    }
}
