// Stand-in for the game's font: draws text with a plain AWT font onto the stand-in window's image.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;

import net.minecraft.client.Minecraft;

public class Font {
    private final java.awt.Font font = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 9);

    public int width(String text) {
        return Minecraft.m_91087_().graphics.getFontMetrics(font).stringWidth(text);
    }

    public void draw(String text, int x, int y, int color) {
        Graphics2D graphics = Minecraft.m_91087_().graphics;
        graphics.setFont(font);
        graphics.setColor(new Color(color, true));
        graphics.drawString(text, x, y + 8);
    }
}
