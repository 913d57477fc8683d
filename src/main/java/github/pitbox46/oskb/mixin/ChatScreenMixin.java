/*
 * Injects into ChatScreen so that each time its init method returns, OSKB.openKeyboard is called
 * with that chat screen.
 */
package github.pitbox46.oskb.mixin;

import github.pitbox46.oskb.OSKB;

import net.minecraft.client.gui.screens.ChatScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ChatScreen.class)
public class ChatScreenMixin {
    @Inject(
            method = "init",
            at = @At(value = "RETURN")
    )
    private void postInit(CallbackInfo ci) {
        // The cast through Object compiles because the mixin class is not a ChatScreen subtype; at
        // runtime this is the ChatScreen instance.
        OSKB.openKeyboard((ChatScreen) (Object) this);
    }
}
