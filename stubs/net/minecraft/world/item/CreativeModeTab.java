// Stand-in for the game's creative tabs: all of them, each in its column, the last one the search tab.
package net.minecraft.world.item;

public class CreativeModeTab {
    /**
     * Six tabs here, where the game has twelve.
     */
    public static final CreativeModeTab[] f_40748_ = new CreativeModeTab[6];
    public static final CreativeModeTab TAB_SEARCH = new CreativeModeTab(5);
    public final int column;

    private CreativeModeTab(int column) {
        this.column = column;
        f_40748_[column] = this;
    }

    static {
        for (int column = 0; column < 5; column++) {
            new CreativeModeTab(column);
        }
    }
}
