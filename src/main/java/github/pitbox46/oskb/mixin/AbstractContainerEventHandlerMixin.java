/*
 * Opens the keyboard whenever a container handler is about to focus a listener whose type is in
 * OSKB.keyboardGuiComponents. Chat screens are excluded, because OSKB's screen events open the
 * keyboard for chat. A null listener matches no class, so clearing focus opens nothing.
 */
package github.pitbox46.oskb.mixin;

import github.pitbox46.oskb.OSKB;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.AbstractContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.ChatScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerEventHandler.class)
public class AbstractContainerEventHandlerMixin {

    @Inject(
            at = @At("HEAD"),
            method = "setFocused"
    )
    private void onSetFocused(GuiEventListener listener, CallbackInfo ci) {
        if(
                !(Minecraft.m_91087_().f_91080_ instanceof ChatScreen) &&
                OSKB.keyboardGuiComponents.stream().anyMatch(clazz -> clazz.isInstance(listener))
        ) {
            OSKB.openKeyboard(listener);
        }
    }
}
