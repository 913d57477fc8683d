/*
 * Gives every Screen the keyboard state behind ScreenDuck. Adding a keyboard first removes any old
 * one, then moves each child that overlaps the keyboard box out of the screen's listener, Widget
 * and narratable lists into three hidden sets, and then registers the new buttons. Removing strips
 * KeyboardWidget entries from all three lists and puts the hidden entries back. clearWidgets drops
 * the hidden sets but keeps keyboardButtons, which OSKB adds back after init.
 */
package github.pitbox46.oskb.mixin;

import github.pitbox46.oskb.Keyboard;
import github.pitbox46.oskb.ScreenDuck;
import github.pitbox46.oskb.Util;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.components.events.AbstractContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Screen.class)
public abstract class ScreenMixin extends AbstractContainerEventHandler implements ScreenDuck {
    /**
     * A non-empty set means a keyboard is shown; OSKB and the container mixin test this.
     */
    private final Set<Button> keyboardButtons = new HashSet<>();
    private final Set<GuiEventListener> hiddenChildren = new HashSet<>();
    private final Set<Widget> hiddenRenderables = new HashSet<>();
    private final Set<NarratableEntry> hiddenNarratables = new HashSet<>();
    @Shadow @Final public List<Widget> f_169369_;

    @Shadow @Final private List<GuiEventListener> f_96540_;

    @Shadow @Final private List<NarratableEntry> f_169368_;

    @Shadow
    public abstract boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers);

    @Shadow
    public abstract List<? extends GuiEventListener> m_6702_();

    /**
     * Keyboard buttons go only into the listener and narratable lists, so the screen's own render
     * loop skips them and OSKB draws them over the backdrop.
     */
    protected <T extends GuiEventListener & NarratableEntry> T addWidgetClone(T pListener) {
        this.f_96540_.add(pListener);
        this.f_169368_.add(pListener);
        return pListener;
    }

    @Override
    public Set<Button> getKeyboardButtons() {
        return keyboardButtons;
    }

    @Override
    public void addKeyboardButtons(Collection<Button> buttons) {
        // Order matters: the old keyboard goes and its hidden widgets return before hiding starts,
        // and hiding runs before the new buttons are added, so the new buttons are never hidden
        // themselves.
        removeKeyboard();
        hideButtons();
        keyboardButtons.addAll(buttons);
        buttons.forEach(this::addWidgetClone);
    }

    @Override
    public boolean removeKeyboard() {
        // Entries are matched by type rather than through keyboardButtons, so every KeyboardWidget
        // in the lists is removed.
        f_96540_.removeIf(entry -> entry instanceof Keyboard.KeyboardWidget);
        f_169368_.removeIf(entry -> entry instanceof Keyboard.KeyboardWidget);
        f_169369_.removeIf(entry -> entry instanceof Keyboard.KeyboardWidget);
        boolean hadKeyboard = keyboardButtons.size() != 0;
        keyboardButtons.clear();
        unhideButtons();
        return hadKeyboard;
    }

    // Hides every child that overlaps the keyboard area
    private void hideButtons() {
        Iterator<GuiEventListener> childIterator = this.f_96540_.listIterator();
        while(childIterator.hasNext()) {
            GuiEventListener child = childIterator.next();
            int zeroX = Keyboard.getZeroX(this.getThis());
            int lastX = Keyboard.getLastX(this.getThis());
            int zeroY = Keyboard.getZeroY(this.getThis());
            int lastY = Keyboard.getLastY(this.getThis());
            boolean shouldRemove = false;
            // Children without widget bounds are probed with m_5953_ at each point from zeroX to
            // lastX-1 and from zeroY to lastY-1, stopping at the first hit; a box 200 wide and 80
            // high can take 16000 calls per child.
            if(!(child instanceof AbstractWidget widget)) {
                // Probe each point of the keyboard area
                for(int x = zeroX; x < lastX; x++) {
                    for(int y = zeroY; y < lastY; y++) {
                        shouldRemove = child.m_5953_(x, y);
                        if(shouldRemove) {
                            break;
                        }
                    }
                    if(shouldRemove) {
                        break;
                    }
                }
            } else {
                // One x edge and one y edge must lie in the box: a widget at f_93620_ 10 with
                // m_5711_ 20 has x edges 10 and 30, both inside a box spanning 0..200.
                shouldRemove = (Util.isBetween(widget.f_93620_, zeroX, lastX) ||
                                Util.isBetween(widget.f_93620_ + widget.m_5711_(), zeroX, lastX)
                        ) && (
                                Util.isBetween(widget.f_93621_, zeroY, lastY) ||
                                Util.isBetween(widget.f_93621_ + widget.m_93694_(), zeroY, lastY)
                        );
            }
            if(shouldRemove) {
                if (f_169369_.contains(child)) {
                    f_169369_.remove(child);
                    hiddenRenderables.add((Widget) child);
                }
                if (f_169368_.contains(child)) {
                    f_169368_.remove(child);
                    hiddenNarratables.add((NarratableEntry) child);
                }
                hiddenChildren.add(child);
                // Removing through the iterator keeps the loop over the listener list valid.
                childIterator.remove();
            }
        }
    }

    // Widgets hidden from lists that the screen clears are gone with them, so none is restored
    // later.
    @Inject(method = "clearWidgets", at = @At("TAIL"))
    private void onClearWidgets(CallbackInfo ci) {
        hiddenChildren.clear();
        hiddenNarratables.clear();
        hiddenRenderables.clear();
    }

    private void unhideButtons() {
        // Restored entries are appended at the end of each list in HashSet order, not at their old
        // positions.
        f_96540_.addAll(hiddenChildren);
        f_169368_.addAll(hiddenNarratables);
        f_169369_.addAll(hiddenRenderables);
        hiddenChildren.clear();
        hiddenNarratables.clear();
        hiddenRenderables.clear();
    }

    private Screen getThis(){
        return (Screen)(Object)this;
    }
}
