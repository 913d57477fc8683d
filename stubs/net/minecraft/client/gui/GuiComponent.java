// Stand-in for the game's drawing helpers: they draw onto the stand-in window's image. The game's
// textures are missing art, so a blit draws a blank placeholder.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.awt.Graphics2D;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public abstract class GuiComponent {
    public static final int PLACEHOLDER = 0xFF808080;

    public static void m_93172_(PoseStack poseStack, int x1, int y1, int x2, int y2, int color) {
        Graphics2D graphics = Minecraft.m_91087_().graphics;
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
        m_93172_(poseStack, x, y, x + width, y + height, PLACEHOLDER);
    }

    public static void m_93215_(PoseStack poseStack, Font font, Component text, int x, int y, int color) {
        font.draw(text.getString(), x - font.width(text.getString()) / 2, y, color);
    }
}
