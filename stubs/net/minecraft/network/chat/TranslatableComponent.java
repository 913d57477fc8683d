// Stand-in for the game's translated text: the stand-in has no language files, so it reads as its key.
package net.minecraft.network.chat;

public record TranslatableComponent(String key) implements Component {
    public String getString() {
        return key;
    }
}
