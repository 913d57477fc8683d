/*
 * Lets code outside the screen mixin read, replace and remove a screen's keyboard buttons.
 */
package github.pitbox46.oskb;

import java.util.Collection;
import java.util.Set;

import net.minecraft.client.gui.components.Button;

public interface ScreenDuck {
    Set<Button> getKeyboardButtons();

    void addKeyboardButtons(Collection<Button> buttons);

    boolean removeKeyboard();
}
