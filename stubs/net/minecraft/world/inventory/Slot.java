// Stand-in for the game's container slot: its place inside the screen's panel.
package net.minecraft.world.inventory;

public class Slot {
    public final int f_40220_;
    public final int f_40221_;

    public Slot(int x, int y) {
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    public boolean m_6659_() {
        return true;
    }
}
