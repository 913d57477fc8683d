// Stand-in for the player's inventory: the stand-in screens hold no items in it.
package net.minecraft.world.entity.player;

public class Inventory {
}
