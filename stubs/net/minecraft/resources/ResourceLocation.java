// Stand-in for the game's resource name.
package net.minecraft.resources;

/**
 * Only a path here; the game's also has a namespace.
 */
public record ResourceLocation(String path) {
}
