// Stand-in for the game's shared labels.
package net.minecraft.network.chat;

public class CommonComponents {
    public static final Component f_130656_ = new TranslatableComponent("gui.cancel");
}
