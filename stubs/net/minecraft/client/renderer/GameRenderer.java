// Stand-in for the game's renderer: only its shader getters, which have no shader to give here.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static ShaderInstance m_172814_() {
        return null;
    }

    public static ShaderInstance m_172817_() {
        return null;
    }
}
