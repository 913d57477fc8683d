// Stand-in for the game's player: it keeps the chat messages it sends.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

public class LocalPlayer {
    public final List<String> sent = new ArrayList<>();
    public boolean sleeping;

    public boolean m_5803_() {
        return sleeping;
    }

    public void chat(String message) {
        sent.add(message);
    }
}
