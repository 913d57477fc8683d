/*
 * Drives the keyboard on particular screens: chat, book, sign, world selection and world creation.
 * Each test opens the screen on the 427x240 window, then types with Main.pressKey or presses the
 * mouse through minecraft.press. It also checks re-initialising a form, screen subclasses and
 * right clicks while the keyboard shows.
 */
package github.pitbox46.oskb;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.inventory.BookEditScreen;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import org.junit.jupiter.api.Test;

class ScreensTest extends GameTest {
    @Test
    void chatTypesSendsOnEnterAndClosesOnClose() {
        // The chat screen sends through the player, whose sent list records each message, so one
        // is set before the screen opens.
        LocalPlayer player = minecraft.f_91074_ = new LocalPlayer();
        ChatScreen chat = open(new ChatScreen());
        press("h", "i");
        assertEquals("hi", chat.input.getValue());
        press("Enter");
        assertEquals(List.of("hi"), player.sent);
        // Enter sends "hi" and closes the screen. On a second chat screen, Close also leaves no
        // screen open, unlike the form, where Close keeps the screen.
        assertNull(minecraft.f_91080_);
        open(new ChatScreen());
        press("Close");
        assertNull(minecraft.f_91080_);
    }

    @Test
    void delInChatDeletesOneCharacter() {
        minecraft.f_91074_ = new LocalPlayer();
        ChatScreen chat = open(new ChatScreen());
        // Del is present in the shifted set too. Here it removes "b", and after Shift switches
        // back, Del removes "a".
        press("a", "b", "Shift", "Del");
        assertEquals("a", chat.input.getValue());
        press("Shift", "Del");
        assertEquals("", chat.input.getValue());
    }

    @Test
    void bookTypesIntoItsPageAndARightClickReopensTheKeyboard() {
        BookEditScreen book = open(new BookEditScreen());
        // In the book, Enter types a newline into the page and Del removes the "c" typed after it,
        // leaving "ab\n".
        press("a", "b", "Enter", "c", "Del");
        assertEquals("ab\n", book.page);
        press("Close");
        // After Close, a left press at this spot leaves the keyboard closed, while a right press
        // at the same spot brings back all 52 keys.
        minecraft.press(200, 20, 0);
        assertTrue(keys().isEmpty());
        minecraft.press(200, 20, 1);
        assertEquals(52, keys().size());
    }

    @Test
    void signTypesIntoItsCurrentLine() {
        SignEditScreen sign = open(new SignEditScreen());
        // Del removes "b" from the first line and Enter moves to the second, so "c" lands there
        // and the last two lines stay empty.
        press("a", "b", "Del", "Enter", "c");
        assertArrayEquals(new String[] {"a", "c", "", ""}, sign.lines);
    }

    @Test
    void selectWorldOpensWithNoKeyboardUntilItsSearchBoxIsClicked() {
        SelectWorldScreen screen = open(new SelectWorldScreen());
        assertTrue(keys().isEmpty());
        // Nothing is focused on opening, so no keyboard shows until the search box is clicked.
        assertNull(screen.getFocused());
        click(screen.searchBox, 0);
        press("w");
        assertEquals("w", screen.searchBox.getValue());
    }

    @Test
    void createWorldInitMovesCancelAndCreate() {
        // init is called directly here, without opening the screen. The buttons' labels read back
        // as the raw keys gui.cancel and selectWorld.create, and both sit at y 175.
        CreateWorldScreen screen = new CreateWorldScreen();
        screen.init(minecraft, 427, 240);
        Map<String, String> places = new HashMap<>();
        for (GuiEventListener child : screen.m_6702_()) {
            if (child instanceof Button button) {
                places.put(button.m_6035_().getString(), button.f_93620_ + "," + button.f_93621_);
            }
        }
        assertEquals(Map.of("gui.cancel", "218,175", "selectWorld.create", "58,175"), places);
    }

    @Test
    void reInitAddsTheKeyboardBackToTheListeners() {
        FormScreen form = open(new FormScreen());
        click(form.box, 0);
        // Re-initialising while the keyboard shows puts all 52 keys back among the listeners.
        form.init(minecraft, 427, 240);
        assertEquals(52, keys().size());
        assertTrue(form.m_6702_().containsAll(keys()));
        // The covered button hidden before the re-init is not restored a second time on Close.
        press("Close");
        // covered appears exactly once among the children after Close, not twice.
        assertEquals(1, Collections.frequency(form.m_6702_(), form.covered));
    }

    @Test
    void onlyBookAndSignScreensOfExactlyThatClassOpenTheKeyboard() {
        // An anonymous subclass is a different class from BookEditScreen or SignEditScreen, and
        // neither opens a keyboard.
        open(new BookEditScreen() {});
        assertTrue(keys().isEmpty());
        open(new SignEditScreen() {});
        assertTrue(keys().isEmpty());
    }

    @Test
    void aRightClickWhileTheKeyboardShowsLeavesItAsItIs() {
        open(new BookEditScreen());
        press("Shift");
        minecraft.press(200, 20, 1);
        // "A" is still there after the right click, so the keyboard was neither closed nor
        // rebuilt: a new keyboard starts lowercase.
        assertTrue(Main.findKey(minecraft, "A").isPresent());
    }
}
