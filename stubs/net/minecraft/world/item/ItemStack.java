// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

public class ItemStack {
    public final Item item;
    public int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    // isEdible
    public boolean m_41614_() {
        return !m_41619_() && item.edible;
    }

    // copy
    public ItemStack m_41777_() {
        return new ItemStack(item, count);
    }

    // setCount
    public void m_41764_(int count) {
        this.count = count;
    }

    // shrink
    public void m_41774_(int amount) {
        count -= amount;
    }

    // isEmpty
    public boolean m_41619_() {
        // Empty means a null item here, where the game checks for air.
        return item == null || count <= 0;
    }

    // is(item)
    public boolean m_150930_(Item other) {
        return !m_41619_() && item == other;
    }
}
