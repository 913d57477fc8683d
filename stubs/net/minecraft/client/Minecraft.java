// Stand-in for the game's client: the open screen, the player and a window whose GUI is drawn onto an
// image, with what a player and the game loop do (open a screen, press and release the mouse, draw a
// frame) as the game and Forge do it.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    public LocalPlayer f_91074_;
    public final BufferedImage frame;
    public final Graphics2D graphics;

    public Minecraft(int guiWidth, int guiHeight) {
        instance = this;
        frame = new BufferedImage(guiWidth, guiHeight, BufferedImage.TYPE_INT_RGB);
        graphics = frame.createGraphics();
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            screen.init(this, frame.getWidth(), frame.getHeight());
        }
    }

    public void press(double mouseX, double mouseY, int button) {
        Screen screen = f_91080_;
        if (!MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseClickedEvent.Pre(screen, mouseX, mouseY, button))) {
            screen.m_6375_(mouseX, mouseY, button);
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseClickedEvent.Post(screen, mouseX, mouseY, button));
        }
    }

    public void release(double mouseX, double mouseY, int button) {
        if (f_91080_ != null) {
            f_91080_.m_6348_(mouseX, mouseY, button);
        }
    }

    public void render(int mouseX, int mouseY) {
        graphics.clearRect(0, 0, frame.getWidth(), frame.getHeight());
        PoseStack poseStack = new PoseStack();
        f_91080_.m_6305_(poseStack, mouseX, mouseY, 0);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.DrawScreenEvent.Post(f_91080_, poseStack, mouseX, mouseY, 0));
    }
}
