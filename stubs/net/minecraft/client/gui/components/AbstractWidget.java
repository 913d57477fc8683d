// Stand-in for the game's widget: a box at a place that takes left clicks inside it and draws the
// game's button texture (a blank placeholder here) with its label.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractWidget extends GuiComponent implements Widget, GuiEventListener, NarratableEntry {
    public static final ResourceLocation f_93617_ = new ResourceLocation("textures/gui/widgets.png");
    public int f_93620_;
    public int f_93621_;
    protected int f_93618_;
    protected int f_93619_;
    protected float f_93625_ = 1.0F;
    protected boolean isHovered;
    public boolean visible = true;
    public boolean focused;
    private final Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.f_93620_ = x;
        this.f_93621_ = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    public int m_5711_() {
        return f_93618_;
    }

    public int m_93694_() {
        return f_93619_;
    }

    public Component m_6035_() {
        return message;
    }

    public boolean m_198029_() {
        return isHovered || focused;
    }

    protected int m_7202_(boolean hovered) {
        return hovered ? 2 : 1;
    }

    protected void m_7906_(PoseStack poseStack, Minecraft minecraft, int mouseX, int mouseY) {
    }

    public int getFGColor() {
        return 0xFFFFFF;
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        if (visible) {
            isHovered = mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
            m_6303_(poseStack, mouseX, mouseY, partialTick);
        }
    }

    public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        m_93228_(poseStack, f_93620_, f_93621_, 0, 46 + m_7202_(m_198029_()) * 20, f_93618_, f_93619_);
        m_93215_(poseStack, Minecraft.m_91087_().f_91062_, message, f_93620_ + f_93618_ / 2, f_93621_ + (f_93619_ - 8) / 2, getFGColor() | 0xFF000000);
    }

    /**
     * The game's widget also requires its active flag here. This stub has no such flag, so only
     * visible and the bounds decide.
     */
    public boolean m_5953_(double mouseX, double mouseY) {
        return visible && mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
    }

    /**
     * Unlike the game's widget, this press checks no active flag and plays no click sound before
     * onClick.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button != 0 || !m_5953_(mouseX, mouseY)) {
            return false;
        }
        onClick(mouseX, mouseY);
        return true;
    }

    public void onClick(double mouseX, double mouseY) {
    }
}
