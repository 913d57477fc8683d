/*
 * Builds an on-screen keyboard as sets of buttons laid out in a fixed grid near the bottom of the
 * current screen, in a lowercase layout and an uppercase layout. Each character key sends its char
 * to a given text box listener through m_5534_. Del and Enter send GLFW key codes through m_7933_,
 * and each also sends its key to the current screen when that screen is a ChatScreen. Shift swaps
 * layouts by removing the shown keyboard from the current screen through ScreenDuck and adding the
 * other set. Close removes the keyboard, first calling m_91152_(null) when the screen is a chat.
 * The two nested button classes draw themselves with the depth function set to GL_ALWAYS, and
 * textured keys also run a step on creative inventory screens after each press.
 */
package github.pitbox46.oskb;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.util.FastColor;
import net.minecraft.util.Mth;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

/**
 * Holds only static builders, layout helpers and the nested widget types, and keeps no state, so
 * each call builds fresh buttons bound to the text box it is given.
 */
public class Keyboard {

    /**
     * The label is the single char. A press calls textBox.m_5534_ with that char and 0.
     */
    private static KeyboardButton createKeyboardButtonFromString(int x, int y, int pWidth, int pHeight, char inputChar, Minecraft mc, GuiEventListener textBox) {
        return new KeyboardButton(x, y, pWidth, pHeight,
                new TextComponent(String.valueOf(inputChar)),
                b -> textBox.m_5534_(inputChar, 0));
    }

    /**
     * Left edge of the grid, 166 px left of the screen's horizontal center, so the 332 px wide
     * grid is centered; with f_96543_ = 427, integer division gives 213 - 166 = 47.
     */
    public static int getZeroX(Screen screen) {
        return screen.f_96543_ / 2 - 166;
    }

    /**
     * Every row ends at zeroX + 332. For example, the top row's 12 keys at a 24 px pitch put Del
     * at zeroX + 288, and its 44 px width reaches zeroX + 332, which is 379 for zeroX = 47.
     */
    public static int getLastX(Screen screen) {
        return getZeroX(screen) + 166 + 166;
    }

    /**
     * The top row sits 100 px above the bottom of the screen; with f_96544_ = 240 it is at 140.
     */
    public static int getZeroY(Screen screen) {
        return screen.f_96544_ - 100;
    }

    /**
     * Four rows at a 24 px pitch put the last row at zeroY + 72, and its 20 px height gives a
     * bottom edge of zeroY + 92, 8 px above the screen's bottom.
     */
    public static int getLastY(Screen screen) {
        return getZeroY(screen) + 72 + 20;
    }

    /**
     * The rows are digits and symbols with Del, then q to ` (14 keys), then a to / with Enter,
     * then Shift, z to '.' and Space. Positions come from mc.f_91080_ at call time, so a screen
     * must be open when this is called. The result is a HashSet, so iteration order is not the
     * order in which keys were added.
     */
    public static Set<Button> createLowercaseKeyboard(Minecraft mc, GuiEventListener textBox) {
        Set<Button> set = new HashSet<>();
        int zeroX = getZeroX(mc.f_91080_);
        int x = zeroX, y = getZeroY(mc.f_91080_);
        // Each key is 20 px wide and x then grows by 24, leaving a 4 px gap; with the example
        // screen the first key sits at (47, 140).
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '1', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '2', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '3', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '4', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '5', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '6', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '7', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '8', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '9', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '0', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '-', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '=', mc, textBox));
        x += 24;
        // Del spans two key slots minus the trailing gap, 20 + 24 = 44 px, so its right edge lands
        // on getLastX.
        set.add(new KeyboardButton(
                x, y, 20 + 24, 20,
                new TextComponent("Del"),
                b -> {
                    // The key goes to textBox first. When the current screen is a ChatScreen other
                    // than textBox, the same key is then also sent to that screen.
                    textBox.m_7933_(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
                    Screen screen = Minecraft.m_91087_().f_91080_;
                    // The identity check keeps a ChatScreen that was passed in as textBox from
                    // receiving the backspace a second time.
                    if (screen instanceof ChatScreen chatScreen && chatScreen != textBox) chatScreen.m_7933_(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
                }
        ));
        // Each new row resets x to zeroX and moves down one 24 px pitch.
        x = zeroX; y += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'q', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'w', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'e', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'r', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 't', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'y', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'u', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'i', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'o', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'p', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '[', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, ']', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '\\', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '`', mc, textBox));
        x = zeroX; y += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'a', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 's', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'd', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'f', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'g', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'h', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'j', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'k', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'l', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, ';', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '\'', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '/', mc, textBox));
        x += 24;
        set.add(new KeyboardButton(
                x, y, 20 + 24, 20,
                new TextComponent("Enter"),
                b -> {
                    // Unlike Del, there is no check against textBox here: the current screen gets
                    // Enter whenever it is a ChatScreen.
                    textBox.m_7933_(GLFW.GLFW_KEY_ENTER, 0, 0);
                    Screen screen = Minecraft.m_91087_().f_91080_;
                    if (screen instanceof ChatScreen chatScreen) chatScreen.m_7933_(GLFW.GLFW_KEY_ENTER, 0, 0);
                }
        ));
        x = zeroX; y += 24;
        set.add(new KeyboardButton(
                x, y, 20 + 24, 20,
                new TextComponent("Shift"),
                b -> {
                    // removeKeyboard runs before a fresh uppercase set, bound to the same textBox,
                    // is added. The casts assume that the current screen implements ScreenDuck.
                    if (mc.f_91080_ != null) {
                        ((ScreenDuck)mc.f_91080_).removeKeyboard();
                        ((ScreenDuck)mc.f_91080_).addKeyboardButtons(createUppercaseKeyboard(mc, textBox));
                    }
                }
        ));
        // Shift is 44 px wide, so x skips two slots (48 px) and z starts at zeroX + 48, keeping
        // the 4 px gap.
        x += 24 * 2;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'z', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'x', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'c', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'v', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'b', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'n', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'm', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, ',', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '.', mc, textBox));
        x += 24;
        // After '.' at zeroX + 240, x is zeroX + 264. Space is 20 + 48 = 68 px wide, so it also
        // ends at zeroX + 332. It sends ' ' through m_5534_ directly because its label differs
        // from its char.
        set.add(new KeyboardButton(
                x, y, 20 + 24 * 2, 20,
                new TextComponent("Space"),
                b -> textBox.m_5534_(' ', 0)
        ));
        // Close sits on the bottom row outside the grid, spanning zeroX - 48 to zeroX - 4. As a
        // plain-text button, it skips the creative-screen step that KeyboardButton adds.
        set.add(new KeyboardPlainTextButton(
                getZeroX(mc.f_91080_) - 24 * 2, y, 20 + 24, 20,
                new TextComponent("Close"),
                b -> {
                    Screen screen = mc.f_91080_;
                    if (screen instanceof ChatScreen) Minecraft.m_91087_().m_91152_(null);
                    // mc.f_91080_ is read again after m_91152_(null) instead of reusing screen, so
                    // this null check sees the screen as it is after that call and only then runs
                    // removeKeyboard.
                    if (mc.f_91080_ != null) {
                        ((ScreenDuck) mc.f_91080_).removeKeyboard();
                    }
                }
        ));
        return set;
    }

    /**
     * Uses the same grid, sizes and special keys as createLowercaseKeyboard but with shifted
     * symbols and capitals. Its Shift builds the lowercase set, so the two methods call each other
     * only when Shift is pressed, never while building.
     */
    public static Set<Button> createUppercaseKeyboard(Minecraft mc, GuiEventListener textBox) {
        Set<Button> set = new HashSet<>();
        int zeroX = getZeroX(mc.f_91080_);
        int x = zeroX, y = getZeroY(mc.f_91080_);
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '!', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '@', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '#', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '$', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '%', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '^', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '&', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '*', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '(', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, ')', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '_', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '+', mc, textBox));
        x += 24;
        set.add(new KeyboardButton(
                x, y, 20 + 24, 20,
                new TextComponent("Del"),
                b -> {
                    // Same Del behaviour as the lowercase set: the backspace goes to textBox, then
                    // to a current ChatScreen only if it is not textBox itself.
                    textBox.m_7933_(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
                    Screen screen = Minecraft.m_91087_().f_91080_;
                    if (screen instanceof ChatScreen chatScreen && chatScreen != textBox) chatScreen.m_7933_(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
                }
        ));
        x = zeroX; y += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'Q', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'W', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'E', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'R', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'T', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'Y', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'U', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'I', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'O', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'P', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '{', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '}', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '|', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '~', mc, textBox));
        // The home row again has 12 keys, leaving slots 12 and 13 for the 44 px Enter key.
        x = zeroX; y += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'A', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'S', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'D', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'F', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'G', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'H', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'J', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'K', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'L', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, ':', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '"', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '?', mc, textBox));
        x += 24;
        set.add(new KeyboardButton(
                x, y, 20 + 24, 20,
                new TextComponent("Enter"),
                b -> {
                    // As in the lowercase set, Enter reaches the current ChatScreen whenever one
                    // is open, with no check against textBox.
                    textBox.m_7933_(GLFW.GLFW_KEY_ENTER, 0, 0);
                    Screen screen = Minecraft.m_91087_().f_91080_;
                    if (screen instanceof ChatScreen chatScreen) chatScreen.m_7933_(GLFW.GLFW_KEY_ENTER, 0, 0);
                }
        ));
        x = zeroX; y += 24;
        set.add(new KeyboardButton(
                x, y, 20 + 24, 20,
                new TextComponent("Shift"),
                b -> {
                    // This mirrors the lowercase Shift: the shown set is removed before the
                    // lowercase set is added.
                    if (mc.f_91080_ != null) {
                        ((ScreenDuck)mc.f_91080_).removeKeyboard();
                        ((ScreenDuck)mc.f_91080_).addKeyboardButtons(createLowercaseKeyboard(mc, textBox));
                    }
                }
        ));
        x += 24 * 2;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'Z', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'X', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'C', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'V', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'B', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'N', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, 'M', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '<', mc, textBox));
        x += 24;
        set.add(createKeyboardButtonFromString(x, y, 20, 20, '>', mc, textBox));
        x += 24;
        // Space starts at zeroX + 264 and is 68 px wide, the same as in the lowercase layout.
        set.add(new KeyboardButton(
                x, y, 20 + 24 * 2, 20,
                new TextComponent("Space"),
                b -> textBox.m_5534_(' ', 0)
        ));
        // Same Close key as the lowercase set, at zeroX - 48 on the bottom row.
        set.add(new KeyboardPlainTextButton(
                getZeroX(mc.f_91080_) - 24 * 2, y, 20 + 24, 20,
                new TextComponent("Close"),
                b -> {
                    Screen screen = mc.f_91080_;
                    if (screen instanceof ChatScreen) Minecraft.m_91087_().m_91152_(null);
                    if (mc.f_91080_ != null) {
                        ((ScreenDuck) mc.f_91080_).removeKeyboard();
                    }
                }
        ));
        return set;
    }

    /**
     * Adds no methods to GuiEventListener; both button classes below implement it.
     */
    public interface KeyboardWidget extends GuiEventListener {}

    public static class KeyboardButton extends Button implements KeyboardWidget {
        public KeyboardButton(int pX, int pY, int pWidth, int pHeight, Component pMessage, OnPress pOnPress) {
            // The given action is wrapped: it runs first, then the current screen is read, and if
            // it is a CreativeModeInventoryScreen, m_98630_ is called on it. So every textured key
            // press, including Shift and Del, ends with that step.
            super(pX, pY, pWidth, pHeight, pMessage, pButton -> {
                pOnPress.m_93750_(pButton);
                Screen screen = Minecraft.m_91087_().f_91080_;
                if (screen instanceof CreativeModeInventoryScreen cmiScreen) {
                    cmiScreen.m_98630_();
                }
            });
        }

        /**
         * Draws the button in two halves taken from a 200 px wide strip so that any width up to
         * 200 is covered: the left half from u = 0 and the right half from u = 200 - width/2. For
         * a 44 px key that is 22 px from u = 0 and 22 px from u = 178.
         */
        public void m_6303_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
            Minecraft minecraft = Minecraft.m_91087_();
            Font font = minecraft.f_91062_;
            RenderSystem.m_157427_(GameRenderer::m_172817_);
            RenderSystem.m_157456_(0, f_93617_);
            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, this.f_93625_);
            // textureRow comes from m_7202_ given the m_198029_ result and selects the band used
            // by both halves below.
            int textureRow = this.m_7202_(this.m_198029_());
            RenderSystem.m_69478_();
            RenderSystem.m_69453_();
            RenderSystem.m_69482_();
            // The depth function is set to GL_ALWAYS before drawing and put back to GL_LEQUAL at
            // the end. Any early return added between these calls would skip the reset.
            RenderSystem.m_69456_(GL11.GL_ALWAYS);
            // The texture band is v = 46 + textureRow * 20, so each textureRow selects a different
            // 20 px tall band.
            this.m_93228_(pPoseStack, this.f_93620_, this.f_93621_, 0, 46 + textureRow * 20, this.f_93618_ / 2, this.f_93619_);
            this.m_93228_(pPoseStack, this.f_93620_ + this.f_93618_ / 2, this.f_93621_, 200 - this.f_93618_ / 2, 46 + textureRow * 20, this.f_93618_ / 2, this.f_93619_);
            this.m_7906_(pPoseStack, minecraft, pMouseX, pMouseY);
            int textColor = this.getFGColor();
            // The label is centered on x + width/2 at y + (height - 8)/2, which is 6 px down on a
            // 20 px key. The alpha f_93625_ is scaled by 255 and shifted into the top byte (<<
            // binds tighter than |) before being ORed into textColor, so an alpha of 1.0 gives
            // 0xFF000000 | textColor.
            this.m_93215_(pPoseStack, font, this.m_6035_(), this.f_93620_ + this.f_93618_ / 2, this.f_93621_ + (this.f_93619_ - 8) / 2, textColor | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
            RenderSystem.m_69456_(GL11.GL_LEQUAL);
        }
    }

    public static class KeyboardPlainTextButton extends Button implements KeyboardWidget {
        public KeyboardPlainTextButton(int pX, int pY, int pWidth, int pHeight, Component pMessage, OnPress pOnPress) {
            // The action is passed on unchanged, so, unlike KeyboardButton, no creative-screen
            // step follows a press.
            super(pX, pY, pWidth, pHeight, pMessage, pOnPress);
        }

        /**
         * Draws no texture: there is only a translucent fill over the bounds while m_198029_ is
         * true, followed by the centered label.
         */
        public void m_6303_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
            Minecraft minecraft = Minecraft.m_91087_();
            Font font = minecraft.f_91062_;
            RenderSystem.m_157427_(GameRenderer::m_172817_);
            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, this.f_93625_);
            RenderSystem.m_69478_();
            RenderSystem.m_69453_();
            RenderSystem.m_69482_();
            // This uses the same GL_ALWAYS and GL_LEQUAL pair as KeyboardButton, and the reset at
            // the end must stay the last call.
            RenderSystem.m_69456_(GL11.GL_ALWAYS);
            int textColor = this.getFGColor();
            // The fill colour is built from 100, 255, 255, 255 and covers x to x + width and y to
            // y + height.
            if (m_198029_()) this.m_93172_(pPoseStack, f_93620_, f_93621_, f_93620_+f_93618_, f_93621_+f_93619_, FastColor.ARGB32.m_13660_(100, 255, 255, 255));
            // Label placement and alpha packing match KeyboardButton, so plain and textured keys
            // line their text up the same way.
            this.m_93215_(pPoseStack, font, this.m_6035_(), this.f_93620_ + this.f_93618_ / 2, this.f_93621_ + (this.f_93619_ - 8) / 2, textColor | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
            RenderSystem.m_69456_(GL11.GL_LEQUAL);
        }
    }
}
