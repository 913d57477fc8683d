/*
 * Through the mixin-applying class loader, checks that opening CreateWorldScreen alone shows all
 * 52 keys and that each key is among the screen's children.
 */
package github.pitbox46.oskb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import org.junit.jupiter.api.Test;

class LoadTest extends GameTest {
    @Test
    void focusedNameBoxOpensTheKeyboardThroughTheAppliedMixins() {
        open(new CreateWorldScreen());
        assertEquals(52, keys().size());
        assertTrue(minecraft.f_91080_.m_6702_().containsAll(keys()));
    }
}
