/*
 * Forge event handlers that decide when the on-screen keyboard appears, and that draw it. Opening
 * goes through openKeyboard, which asks Keyboard for a lowercase key set and hands it to the
 * current screen through ScreenDuck; the screen mixin keeps those buttons and hides whatever they
 * cover. Clicks on keyboard widgets are consumed before the screen sees them, and a backdrop and
 * the buttons are drawn after the screen. After each screen init the buttons are added back as
 * listeners and two create-world buttons are moved.
 */
package github.pitbox46.oskb;

import com.google.common.collect.ImmutableSet;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.logging.LogUtils;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.BookEditScreen;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.util.FastColor;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;
import org.slf4j.Logger;

@Mod(OSKB.MOD_ID)
public class OSKB {
    public static final String MOD_ID = "oskb";
    /**
     * Focus targets that open the keyboard; the focus mixins test listeners with isInstance, so
     * subclasses of EditBox count too.
     */
    public static final Set<Class<? extends GuiEventListener>> keyboardGuiComponents = ImmutableSet.of(EditBox.class);
    private static final Logger LOGGER = LogUtils.getLogger();

    public OSKB() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * The listener is passed on to Keyboard.createLowercaseKeyboard; callers pass either a focused
     * EditBox or the whole screen. Any keyboard already on the screen is replaced, because
     * addKeyboardButtons removes it first.
     */
    public static void openKeyboard(GuiEventListener listener) {
        // Get the current screen
        Minecraft mc = Minecraft.m_91087_();
        Screen currentScreen = mc.f_91080_;
        // With no screen open there is nowhere to put the buttons, so nothing happens.
        if(currentScreen == null) {
            return;
        }

        ((ScreenDuck)currentScreen).addKeyboardButtons(Keyboard.createLowercaseKeyboard(mc, listener));
    }

    @SubscribeEvent
    public void clickEvent(ScreenEvent.MouseClickedEvent.Pre event) {
        // Keyboard widgets get the click first; the first one whose m_6375_ returns true cancels
        // the event, so the screen never handles that click.
        for (GuiEventListener listener : event.getScreen().m_6702_()) {
            if (listener instanceof Keyboard.KeyboardWidget button) {
                if(button.m_6375_(event.getMouseX(), event.getMouseY(), event.getButton())) {
                    event.setCanceled(true);
                    return;
                }
            }
        }
    }

    @SubscribeEvent
    public void postClickEvent(ScreenEvent.MouseClickedEvent.Post event) {
        // Only GLFW_MOUSE_BUTTON_2, the right button, brings a keyboard back, and only when none
        // is shown, for example after it was removed.
        if(event.getButton() != GLFW.GLFW_MOUSE_BUTTON_2) {
            return;
        }
        if(!((ScreenDuck)event.getScreen()).getKeyboardButtons().isEmpty()) {
            return;
        }
        // These are exact class checks, so subclasses of these screens do not match.
        if(
                event.getScreen().getClass() == BookEditScreen.class ||
                event.getScreen().getClass() == SignEditScreen.class ||
                event.getScreen().getClass() == ChatScreen.class
        ) {
            openKeyboard(event.getScreen());
        }
    }

    @SubscribeEvent
    public void openScreenEvent(ScreenEvent.InitScreenEvent.Post event) {
        // The world list passes null to m_7522_ and drops any keyboard on each init.
        if(event.getScreen().getClass() == SelectWorldScreen.class) {
            event.getScreen().m_7522_(null);
            ((ScreenDuck)event.getScreen()).removeKeyboard();
        } else if(event.getScreen().getClass() == BookEditScreen.class || event.getScreen().getClass() == SignEditScreen.class) {
            openKeyboard(event.getScreen());
        } else if(event.getScreen().getClass() == ChatScreen.class) {
            // Chat opens a keyboard only when the client's f_91074_ is set and its m_5803_()
            // returns false.
            if(event.getScreen().getMinecraft().f_91074_ != null && !event.getScreen().getMinecraft().f_91074_.m_5803_()) {
                openKeyboard(event.getScreen());
            }
        }
    }

    @SubscribeEvent
    public void postRenderScreenEvent(ScreenEvent.DrawScreenEvent.Post post) {
        // Buttons are drawn here rather than by the screen, because addWidgetClone leaves them out
        // of the screen's Widget list.
        Set<Button> set = ((ScreenDuck)post.getScreen()).getKeyboardButtons();
        if(set.size() > 0) {
            RenderSystem.m_157427_(GameRenderer::m_172814_);
            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.m_69482_();
            RenderSystem.m_69456_(GL11.GL_ALWAYS);
            // The backdrop spans the same getZeroX..getLastX by getZeroY..getLastY box that
            // ScreenMixin clears of widgets.
            GuiComponent.m_93172_(post.getPoseStack(), Keyboard.getZeroX(post.getScreen()), Keyboard.getZeroY(post.getScreen()), Keyboard.getLastX(post.getScreen()), Keyboard.getLastY(post.getScreen()), FastColor.ARGB32.m_13660_(255, 50, 50, 50));
            RenderSystem.m_69456_(GL11.GL_LEQUAL);
        }
        set.forEach(button -> button.m_6305_(post.getPoseStack(), post.getMouseX(), post.getMouseY(), post.getPartialTicks()));
    }

    /**
     * The keyboardButtons set outlives the screen's clearWidgets, so its buttons are added back as
     * listeners here; HIGHEST priority runs this before openScreenEvent, which may then replace
     * them.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void postInit(ScreenEvent.InitScreenEvent.Post event) {
        ((ScreenDuck)event.getScreen()).getKeyboardButtons().forEach(event::addListener);
        // The two buttons are matched by component equality and moved to fixed f_93620_ and
        // f_93621_ values: CommonComponents.f_130656_ goes to 218,175 and selectWorld.create goes
        // to 58,175.
        if(event.getScreen().getClass() == CreateWorldScreen.class) {
            event.getListenersList().forEach(listener -> {
                if(listener instanceof Button button) {
                    if(button.m_6035_().equals(CommonComponents.f_130656_)) {
                        button.f_93620_ = 218;
                        button.f_93621_ = 175;
                    } else if(button.m_6035_().equals(new TranslatableComponent("selectWorld.create"))) {
                        button.f_93620_ = 58;
                        button.f_93621_ = 175;
                    }
                }
            });
        }
    }
}
