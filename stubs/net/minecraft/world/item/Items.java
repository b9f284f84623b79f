// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42409_ = new Item(false); // flint and steel
    public static final Item f_42613_ = new Item(false); // fire charge
}
