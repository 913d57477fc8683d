// Stand-in for the game's shader: the stand-in window draws without shaders.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
