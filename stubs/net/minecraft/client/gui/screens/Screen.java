// Stand-in for the game's screen: its widget lists, init as the game and Forge run it, Esc to close,
// and drawing its renderables.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.components.events.AbstractContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.glfw.GLFW;

public abstract class Screen extends AbstractContainerEventHandler implements Widget {
    public int f_96543_;
    public int f_96544_;
    public final List<Widget> f_169369_ = new ArrayList<>();
    private final List<GuiEventListener> f_96540_ = new ArrayList<>();
    private final List<NarratableEntry> f_169368_ = new ArrayList<>();
    protected Minecraft minecraft;
    protected Font font;

    public List<? extends GuiEventListener> m_6702_() {
        return f_96540_;
    }

    public Minecraft getMinecraft() {
        return minecraft;
    }

    /**
     * Unlike the game, this closes on Esc without consulting shouldCloseOnEsc or onClose, and has
     * no Tab key to move focus.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            minecraft.m_91152_(null);
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        // Forge first posts a cancellable InitScreenEvent.Pre and skips clearing and init when it
        // is cancelled; this stub posts only the Post event.
        m_169413_();
        m_7522_(null);
        m_7856_();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.InitScreenEvent.Post(this, f_96540_, this::addEventWidget));
    }

    protected void m_7856_() {
    }

    protected void m_169413_() {
        f_169369_.clear();
        f_96540_.clear();
        f_169368_.clear();
    }

    private void addEventWidget(GuiEventListener listener) {
        if (listener instanceof Widget widget) {
            f_169369_.add(widget);
        }
        if (listener instanceof NarratableEntry entry) {
            f_169368_.add(entry);
        }
        f_96540_.add(listener);
    }

    protected <T extends GuiEventListener & Widget & NarratableEntry> T addRenderableWidget(T widget) {
        f_169369_.add(widget);
        return addWidget(widget);
    }

    protected <T extends GuiEventListener & NarratableEntry> T addWidget(T listener) {
        f_96540_.add(listener);
        f_169368_.add(listener);
        return listener;
    }

    protected void setInitialFocus(AbstractWidget widget) {
        m_7522_(widget);
        widget.focused = true;
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        for (Widget widget : f_169369_) {
            widget.m_6305_(poseStack, mouseX, mouseY, partialTick);
        }
    }
}
