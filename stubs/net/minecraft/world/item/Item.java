// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public class Item {
    public final boolean edible;

    public Item(boolean edible) {
        this.edible = edible;
    }
}
