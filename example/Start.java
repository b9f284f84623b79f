import com.pririlin.morethanrealistic.MoreThanRealistic;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.ModLoader;

/**
 * Stands in for starting the game with the mod installed: loads the mod through the stand-in
 * loader of stubs/, opens its config screen as the mods list does, and runs a small rainy world.
 */
public class Start {

    /**
     * Prints the config screen's main tab, then what a few ticks and a lightning strike change.
     */
    public static void main(String[] args) throws Exception {
        // Loading must come first: the lookup below reads the config screen factory registered
        // while the mod loads.
        ModLoader.load(MoreThanRealistic.class);
        Minecraft minecraft = new Minecraft();
        ConfigScreenHandler.ConfigScreenFactory factory = (ConfigScreenHandler.ConfigScreenFactory) ModLoadingContext.get()
                .extensions.get(ConfigScreenHandler.ConfigScreenFactory.class).get();
        // A null parent means no screen to go back to; the mods list passes its own screen here
        // instead.
        minecraft.m_91152_(factory.screenFunction().apply(minecraft, null));
        System.out.print("Config screen:");
        for (AbstractWidget widget : minecraft.f_91080_.widgets)
            System.out.print(" [" + widget.m_6035_().getString() + "]");
        System.out.println();

        // A rainy world: a burning, hungry player under an open trapdoor, holding food beside a fox
        ServerLevel level = new ServerLevel();
        level.raining = true;
        // The open trapdoor is two blocks above the player's feet at y 64, so rain can reach the
        // player through it.
        level.blocks.put(new BlockPos(0, 66, 0), new TrapDoorBlock().m_49966_().m_61124_(TrapDoorBlock.f_57514_, true));
        ServerPlayer player = new ServerPlayer();
        player.x = 0.5;
        player.y = 64;
        player.z = 0.5;
        // 100 fire ticks is more than the 20 ticks run below.
        player.remainingFireTicks = 100;
        player.m_36324_().foodLevel = 4;
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(new Item(true), 8));
        level.m_7967_(player);
        Fox fox = new Fox();
        fox.x = 1.5;
        fox.y = 64;
        fox.z = 0.5;
        level.m_7967_(fox);
        // Sand around the spot that lightning strikes
        for (BlockPos p : BlockPos.m_121940_(new BlockPos(9, 63, -1), new BlockPos(11, 63, 1)))
            level.blocks.put(p, Blocks.f_49992_.m_49966_());
        print(level, player, fox, "Before");

        for (int i = 0; i < 20; i++)
            level.tick();
        // The strike lands over the middle of the sand layer at y 63, x 9 to 11, z -1 to 1.
        LightningBolt bolt = new LightningBolt();
        bolt.x = 10.5;
        bolt.y = 64;
        bolt.z = 0.5;
        level.m_7967_(bolt);
        print(level, player, fox, "After " + level.m_46467_() + " ticks and a lightning strike");
    }

    /** Prints the state of the player, the fox and the blocks around the strike. */
    private static void print(ServerLevel level, ServerPlayer player, Fox fox, String when) {
        // Counts by block type over every block in the level, the trapdoor included.
        long glass = level.blocks.values().stream().filter(s -> s.m_60713_(Blocks.f_50058_)).count();
        long sand = level.blocks.values().stream().filter(s -> s.m_60713_(Blocks.f_49992_)).count();
        System.out.println(when + ": player on fire " + player.m_6060_() + ", food in hand " + player.m_21205_().count
                + ", fox holds " + fox.m_6844_(EquipmentSlot.MAINHAND).count + ", sand " + sand + ", glass " + glass
                + ", sounds " + level.sounds);
    }
}
