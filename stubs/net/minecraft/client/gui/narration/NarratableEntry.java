// Stand-in for the game's narration entry: a marker here.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
