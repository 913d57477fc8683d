/*
 * The tests open FormScreen on the 427x240 window and left-click its box, so each test starts with
 * the lowercase keyboard typing into that box. Key presses go through Main.pressKey. Mouse presses
 * go through minecraft.press, where the keyboard takes the Forge pre-click event before the screen
 * sees it. Checks read the screen's children, the keys() set, the box values and the pixels of a
 * drawn frame.
 */
package github.pitbox46.oskb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class KeyboardTest extends GameTest {
    FormScreen form = open(new FormScreen());

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh FormScreen whose box
     * has just been clicked and holds the keyboard.
     */
    KeyboardTest() {
        click(form.box, 0);
    }

    /**
     * Everything but Close, which leaves the keys laid out in the grid whose outer bounds the
     * first test measures.
     */
    Stream<Button> gridKeys() {
        return keys().stream().filter(key -> !key.m_6035_().getString().equals("Close"));
    }

    @Test
    void focusOpensTheLowercaseKeyboardOverItsArea() {
        CreateWorldScreen screen = open(new CreateWorldScreen());
        // No click comes first: opening CreateWorldScreen on its own already shows a keyboard, and
        // it types into the name box.
        press("q");
        assertEquals("q", screen.nameEdit.getValue());
        // No key is labelled "Q", so the keyboard starts with the lowercase set.
        assertTrue(Main.findKey(minecraft, "Q").isEmpty());
        // 427 / 2 is 213 in integer division, so the grid spans x 47 to 379. With 240 - 100 = 140
        // and 240 - 8 = 232 it spans y 140 to 232, the area FormScreen's widgets are placed
        // around.
        assertEquals(427 / 2 - 166, gridKeys().mapToInt(key -> key.f_93620_).min().getAsInt());
        assertEquals(427 / 2 + 166, gridKeys().mapToInt(key -> key.f_93620_ + key.m_5711_()).max().getAsInt());
        assertEquals(240 - 100, gridKeys().mapToInt(key -> key.f_93621_).min().getAsInt());
        assertEquals(240 - 8, gridKeys().mapToInt(key -> key.f_93621_ + key.m_93694_()).max().getAsInt());
    }

    @Test
    void keysTypeTheirCharacters() {
        press("a", "b", "Space", "1");
        assertEquals("ab 1", form.box.getValue());
    }

    @Test
    void delDeletesOneCharacter() {
        press("a", "b", "Del");
        assertEquals("a", form.box.getValue());
    }

    @Test
    void shiftSwitchesBetweenTheSets() {
        // The first Shift swaps in the set with "A" and "!", and the second swaps back, so "a"
        // types a lowercase letter and no "A" key is left.
        press("Shift", "A", "!", "Shift", "a");
        assertEquals("A!a", form.box.getValue());
        assertTrue(Main.findKey(minecraft, "A").isEmpty());
    }

    @Test
    void closeRemovesTheKeyboardAndKeepsTheScreen() {
        press("Close");
        assertTrue(keys().isEmpty());
        // Close empties both the keys() set and the screen's children, leaving no KeyboardWidget
        // behind.
        assertTrue(form.m_6702_().stream().noneMatch(child -> child instanceof Keyboard.KeyboardWidget));
        assertEquals(form, minecraft.f_91080_);
    }

    @Test
    void aPressOnAKeyIsTakenByTheKey() {
        Button one = key("1");
        int x = one.f_93620_ + 10, y = one.f_93621_ + 10;
        // The point lies inside form.wide as well, which spans the whole width at y 150 to 170, so
        // the key and a live widget overlap here.
        assertTrue(form.wide.m_5953_(x, y));
        // Posting the pre-click event by hand already types one "1" and is cancelled. The press
        // after it types the second "1". Because the event is cancelled the screen never gets the
        // click, so wide's handler never runs and pressed stays 0.
        assertTrue(MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseClickedEvent.Pre(form, x, y, 0)));
        minecraft.press(x, y, 0);
        assertEquals("11", form.box.getValue());
        assertEquals(0, form.pressed);
    }

    @Test
    void widgetsUnderTheKeyboardAreHiddenUntilItCloses() {
        // covered, at x 100 to 120 and y 150 to 170, lies wholly inside the keyboard's area. It is
        // taken out of both the children and f_169369_, and Close puts it back in both.
        assertFalse(form.m_6702_().contains(form.covered));
        assertFalse(form.f_169369_.contains(form.covered));
        // probe has no bounds of its own and only answers m_5953_, yet it is hidden as well while
        // box and far, outside the area, stay.
        assertFalse(form.m_6702_().contains(form.probe));
        assertTrue(form.m_6702_().containsAll(List.of(form.box, form.far)));
        press("Close");
        assertTrue(form.m_6702_().containsAll(List.of(form.covered, form.probe)));
        assertTrue(form.f_169369_.contains(form.covered));
    }

    @Test
    void aFrameShowsTheBackdropTheKeysAndTheHoveredClose() {
        Button close = key("Close");
        // The mouse rests on Close, and the pixel at x 68 and y 141 lies just inside the
        // keyboard's top-left corner, where the backdrop shows.
        minecraft.render(close.f_93620_ + 2, close.f_93621_ + 2);
        assertEquals(0x323232, rgb(48 + 20, 141));
        for (Button key : gridKeys().toList()) {
            // A key's top-left pixel is the placeholder grey of the button blit, and its white
            // label must show somewhere inside it.
            assertEquals(GuiComponent.PLACEHOLDER & 0xFFFFFF, rgb(key.f_93620_ + 1, key.f_93621_ + 1));
            assertTrue(hasWhite(key), key.m_6035_().getString());
        }
        assertEquals(0x646464, rgb(close.f_93620_ + 2, close.f_93621_ + 2));
        assertTrue(hasWhite(close));
        minecraft.render(0, 0);
        // With the mouse moved away the same pixel reads 0, so the 0x646464 fill is only drawn
        // while Close is hovered.
        assertEquals(0, rgb(close.f_93620_ + 2, close.f_93621_ + 2));
    }

    /**
     * Scans a key's rectangle for a pure white pixel, the label colour. The left edge is clamped
     * to 0 because BufferedImage.getRGB throws outside the image.
     */
    boolean hasWhite(Button key) {
        for (int x = Math.max(0, key.f_93620_); x < key.f_93620_ + key.m_5711_(); x++) {
            for (int y = key.f_93621_; y < key.f_93621_ + key.m_93694_(); y++) {
                if (rgb(x, y) == 0xFFFFFF) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    void aListRowFocusingItsBoxOpensTheKeyboard() {
        EditBox rowBox = new EditBox(null, 10, 70, 100, 20, new TextComponent("row"));
        // The box sits one level down, inside a list entry that is the screen's child, instead of
        // being a direct child of the screen.
        class Row extends ContainerObjectSelectionList.Entry<Row> implements NarratableEntry {
            public List<? extends GuiEventListener> m_6702_() {
                return List.of(rowBox);
            }
        }
        open(new Screen() {
            protected void m_7856_() {
                addWidget(new Row());
            }
        });
        click(rowBox, 0);
        press("z");
        assertEquals("z", rowBox.getValue());
    }

    @Test
    void coveredWidgetEdgesAreInclusive() {
        // touching spans x 27 to 47 and ends on the keyboard's left edge at 47, so it counts as
        // covered. beside ends at 46 and stays. wide reaches past both edges, so it is not wholly
        // under and stays too.
        assertFalse(form.m_6702_().contains(form.touching));
        assertTrue(form.m_6702_().contains(form.beside));
        assertTrue(form.m_6702_().contains(form.wide));
    }

    @Test
    void aRightClickOnAKeyDoesNothing() {
        // Button 1 is the right button, and the box stays empty.
        click(key("q"), 1);
        assertEquals("", form.box.getValue());
    }

    @Test
    void aSecondKeyboardReplacesTheFirst() {
        click(form.other, 0);
        press("x");
        assertEquals("x", form.other.getValue());
        assertEquals("", form.box.getValue());
        // Clicking other builds a new keyboard for it. The count stays 52 both in keys() and among
        // the children, so nothing of the first keyboard is left.
        assertEquals(52, keys().size());
        assertEquals(52, form.m_6702_().stream().filter(child -> child instanceof Keyboard.KeyboardWidget).count());
    }

    @Test
    void removeKeyboardSaysWhetherOneWasShowing() {
        // The first call removes the showing keyboard and gives true. With nothing left, the
        // second gives false.
        assertTrue(((ScreenDuck) form).removeKeyboard());
        assertFalse(((ScreenDuck) form).removeKeyboard());
    }
}
