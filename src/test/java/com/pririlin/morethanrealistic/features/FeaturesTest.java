/*
 * Runs each world feature of the loaded mod against small worlds built in code: a ServerLevel or a
 * client-side Level, with blocks put straight into its map and entities added through add, which
 * posts their join event. Features are then set off by damaging an entity, posting a right-click
 * event, adding a lightning bolt or ticking the level, and the test reads the changed state.
 * Chances are set to 1.0 where a sure outcome is needed; ModTestBase restores the defaults after
 * each test, so no setting carries into the next.
 */
package com.pririlin.morethanrealistic.features;

import static org.junit.jupiter.api.Assertions.*;

import com.pririlin.morethanrealistic.ModConfig;
import com.pririlin.morethanrealistic.ModTestBase;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

/** Each world feature, run from the loaded mod by the events the game posts. */
class FeaturesTest extends ModTestBase {
    /**
     * The default campfire state counts as lit here: unlit ones are made by setting f_51227_ to
     * false, and the rain test looks for that property turning false.
     */
    private static final BlockState LIT_CAMPFIRE = new CampfireBlock().m_49966_();
    /**
     * The food item that foxes take from hungry players; an Item built with false serves as the
     * non-food item.
     */
    private static final Item FOOD = new Item(true);

    private static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++)
            level.tick();
    }

    @Test
    void herdPanicTurnsTheHerdOnTheAttacker() {
        ServerLevel level = new ServerLevel();
        // The attacker is 5 blocks from the victim; with the default radius of 16 the fox 3 blocks
        // away is inside and the one 40 away is outside.
        Player attacker = add(level, new Player(), 5, 64, 0);
        Fox victim = add(level, new Fox(), 0, 64, 0);
        Fox near = add(level, new Fox(), 3, 64, 0);
        Fox far = add(level, new Fox(), 40, 64, 0);
        victim.m_6469_(new DamageSource(attacker), 1);
        assertSame(attacker, near.lastHurtByMob);
        assertNull(far.lastHurtByMob);
        // The hit itself still lands, one point taken, leaving 19.
        assertEquals(19, victim.health);
    }

    @Test
    void herdPanicBranches() {
        ServerLevel level = new ServerLevel();
        Player attacker = add(level, new Player(), 5, 64, 0);
        Fox victim = add(level, new Fox(), 0, 64, 0);
        // Two blocks away, well inside the radius, so only the species rule keeps it out.
        AbstractHorse horse = add(level, new AbstractHorse(), 2, 64, 0);
        // No living source, or another species while sameSpeciesOnly, spreads nothing
        victim.m_6469_(victim.m_269291_().m_269325_(), 1);
        assertNull(victim.lastHurtByMob);
        victim.m_6469_(new DamageSource(attacker), 1);
        assertNull(horse.lastHurtByMob);
        ModConfig.HERD_PANIC_SAME_SPECIES_ONLY.set(false);
        // With sameSpeciesOnly off, the horse now takes the attacker as its target too.
        victim.m_6469_(new DamageSource(attacker), 1);
        assertSame(attacker, horse.lastHurtByMob);
        // Switched off, the feature does nothing
        horse.lastHurtByMob = null;
        ModConfig.HERD_PANIC_ENABLED.set(false);
        victim.m_6469_(new DamageSource(attacker), 1);
        assertNull(horse.lastHurtByMob);
    }

    @Test
    void stonecutterHurtsThePlayerStandingInItEveryTick() {
        ServerLevel level = new ServerLevel();
        level.blocks.put(new BlockPos(0, 64, 0), Blocks.f_50679_.m_49966_());
        // The player stands inside the block at 0,64,0 that holds f_50679_.
        ServerPlayer player = add(level, new ServerPlayer(), 0.5, 64, 0.5);
        tick(level, 3);
        // Three ticks take three points, one for each tick.
        assertEquals(17, player.health);
    }

    @Test
    void lightningThrowsRidersAndPanicsHorses() {
        // A certain dismount, so the test does not depend on the random roll.
        ModConfig.HORSE_DISMOUNT_CHANCE.set(1.0);
        ServerLevel level = new ServerLevel();
        // 10 blocks from the strike; the other horse, 100 away, is expected to be untouched.
        AbstractHorse ridden = add(level, new AbstractHorse(), 10, 64, 0);
        ridden.passengers.add(add(level, new Player(), 10, 65, 0));
        AbstractHorse far = add(level, new AbstractHorse(), 100, 64, 0);
        add(level, new LightningBolt(), 0, 64, 0);
        assertFalse(ridden.m_20160_());
        // The horse's panic is seen as its lastHurtByMob being set to itself.
        assertSame(ridden, ridden.lastHurtByMob);
        assertNull(far.lastHurtByMob);

        // The client's copy of the bolt leaves riding to the server.
        Level client = new Level(true);
        AbstractHorse clientHorse = add(client, new AbstractHorse(), 10, 64, 0);
        clientHorse.passengers.add(add(client, new Player(), 10, 65, 0));
        add(client, new LightningBolt(), 0, 64, 0);
        // The same setup on a client Level keeps the rider on.
        assertTrue(clientHorse.m_20160_());
    }

    @Test
    void hurtGolemMakesVillagersNearbyPanic() {
        ServerLevel level = new ServerLevel();
        // A fixed game time lets the villager's memory be matched exactly.
        level.gameTime = 1234;
        IronGolem golem = add(level, new IronGolem(), 0, 64, 0);
        Villager near = add(level, new Villager(), 5, 64, 0);
        Villager far = add(level, new Villager(), 50, 64, 0);
        golem.m_6469_(golem.m_269291_().m_269325_(), 1);
        // The memory holds the game time of the golem's hurt; the expected value is a Long because
        // assertEquals compares boxed objects.
        assertEquals(1234L, near.m_6274_().memories.get(MemoryModuleType.f_26325_));
        // The villager 50 blocks away gets no memory at all.
        assertTrue(far.m_6274_().memories.isEmpty());
    }

    @Test
    void snowNearHeatMeltsALayerAtATime() {
        ModConfig.SNOW_MELTING_RADIUS.set(16.0);
        ServerLevel level = new ServerLevel();
        // Two layers, so one melt step leaves a one-layer block instead of removing it; the 21 by
        // 21 grid holds 441 of them.
        BlockState twoLayers = Blocks.f_50125_.m_49966_().m_61124_(SnowLayerBlock.f_56581_, 2);
        for (BlockPos p : BlockPos.m_121940_(new BlockPos(-10, 64, -10), new BlockPos(10, 64, 10)))
            level.blocks.put(p, twoLayers);
        add(level, new ServerPlayer(), 0.5, 64, 0.5);
        // With no heat within the radius nothing melts
        tick(level, 400);
        assertTrue(level.blocks.values().stream().allMatch(twoLayers::equals));
        // The block put under the centre is the heat source the test relies on.
        level.blocks.put(new BlockPos(0, 63, 0), Blocks.f_49991_.m_49966_());
        tick(level, 400);
        // Melting is random, so only some block is required to have dropped to one layer, not all
        // of them.
        assertTrue(level.blocks.values().stream().anyMatch(
                s -> s.m_60713_(Blocks.f_50125_) && s.m_61143_(SnowLayerBlock.f_56581_) == 1));
    }

    /** Right-clicks an unlit campfire under rain, on the given side, with the item in hand. */
    private static boolean lightCampfire(Level level, BlockState campfire, Item item) {
        // Rain is on for every call, so only the campfire state, the side and the item differ
        // between cases.
        level.raining = true;
        BlockPos pos = new BlockPos(0, 64, 0);
        level.blocks.put(pos, campfire);
        Player player = add(level, new Player(), 1, 64, 0);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item, 1));
        // Forge's post returns true when the event was cancelled, which is how the test sees the
        // lighting being stopped.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos));
    }

    @Test
    void wetCampfireFailsToLight() {
        ModConfig.WET_CAMPFIRE_FAIL_CHANCE.set(1.0);
        BlockState unlit = LIT_CAMPFIRE.m_61124_(CampfireBlock.f_51227_, false);
        ServerLevel server = new ServerLevel();
        // On the server a stopped lighting plays one extinguish sound.
        assertTrue(lightCampfire(server, unlit, Items.f_42409_));
        assertEquals(java.util.List.of("block.fire.extinguish"), server.sounds);
        Level client = new Level(true);
        // On the client it instead spawns exactly five particles.
        assertTrue(lightCampfire(client, unlit, Items.f_42613_));
        assertEquals(5, client.particles.size());
        // A lit campfire, or a hand with no fire starter, is left alone
        assertFalse(lightCampfire(new ServerLevel(), LIT_CAMPFIRE, Items.f_42409_));
        assertFalse(lightCampfire(new ServerLevel(), unlit, FOOD));
    }

    @Test
    void lightningTurnsSandNearTheStrikeToGlass() {
        ModConfig.LIGHTNING_GLASS_CHANCE.set(1.0);
        ServerLevel level = new ServerLevel();
        // The strike at 0.5,64,0.5 sits over block 0,64,0; below and the diagonal corner lie in
        // the 3 by 3 layer just under it, outside is two blocks off, and deeper is a layer lower.
        BlockPos below = new BlockPos(0, 63, 0), corner = new BlockPos(1, 63, 1);
        BlockPos outside = new BlockPos(0, 63, 2), deeper = new BlockPos(0, 62, 0);
        level.blocks.put(below, Blocks.f_49992_.m_49966_());
        // The corner holds f_49993_, which is expected to turn to glass just as the sand does.
        level.blocks.put(corner, Blocks.f_49993_.m_49966_());
        level.blocks.put(outside, Blocks.f_49992_.m_49966_());
        level.blocks.put(deeper, Blocks.f_49992_.m_49966_());
        add(level, new LightningBolt(), 0.5, 64, 0.5);
        assertTrue(level.m_8055_(below).m_60713_(Blocks.f_50058_));
        assertTrue(level.m_8055_(corner).m_60713_(Blocks.f_50058_));
        assertTrue(level.m_8055_(outside).m_60713_(Blocks.f_49992_));
        assertTrue(level.m_8055_(deeper).m_60713_(Blocks.f_49992_));
    }

    @Test
    void lightningMayBreakTheRodItStrikes() {
        ModConfig.LIGHTNING_ROD_BREAK_CHANCE.set(1.0);
        ServerLevel level = new ServerLevel();
        level.blocks.put(new BlockPos(0, 63, 0), Blocks.f_152587_.m_49966_());
        add(level, new LightningBolt(), 0.5, 64, 0.5);
        // The rod under the strike is removed from the map, not replaced with another state.
        assertTrue(level.blocks.isEmpty());
    }

    /** A hungry player holding five food items beside a fox, ticked once. */
    private static Fox foxBesideHungryPlayer(int foodLevel, ItemStack inMouth) {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = add(level, new ServerPlayer(), 0, 64, 0);
        player.m_36324_().foodLevel = foodLevel;
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(FOOD, 5));
        Fox fox = add(level, new Fox(), 1, 64, 0);
        fox.m_8061_(EquipmentSlot.MAINHAND, inMouth);
        level.tick();
        // If the fox still holds the very stack it was given, the player must keep all five;
        // otherwise one was taken, leaving four. A fox with an empty mouth beside a player at food
        // level 3 gives four.
        assertEquals(fox.m_6844_(EquipmentSlot.MAINHAND) == inMouth ? 5 : 4, player.m_21205_().count);
        return fox;
    }

    @Test
    void foxStealsOneFoodFromAHungryPlayer() {
        // A stack of no item with count zero is the empty mouth.
        Fox fox = foxBesideHungryPlayer(3, new ItemStack(null, 0));
        assertTrue(fox.m_6844_(EquipmentSlot.MAINHAND).m_150930_(FOOD));
        assertEquals(1, fox.m_6844_(EquipmentSlot.MAINHAND).count);
        // Taking the food plays the fox's eat sound once.
        assertEquals(java.util.List.of("entity.fox.eat"), fox.m_9236_().sounds);
    }

    @Test
    void foxLeavesAFedPlayerOrKeepsAFullMouth() {
        ItemStack bone = new ItemStack(new Item(false), 1);
        // A fox holding a non-food item keeps that same stack, so the player keeps five.
        assertSame(bone, foxBesideHungryPlayer(3, bone).m_6844_(EquipmentSlot.MAINHAND));
        // At food level 20 the player is not hungry, and the fox's mouth stays empty.
        assertTrue(foxBesideHungryPlayer(20, new ItemStack(null, 0)).m_6844_(EquipmentSlot.MAINHAND).m_41619_());
    }

    @Test
    void rainPutsOutCampfiresNearPlayers() {
        ModConfig.CAMPFIRE_EXTINGUISH_CHANCE.set(1.0);
        ServerLevel level = new ServerLevel();
        level.raining = true;
        // A 33 by 33 layer of 1089 lit campfires, with the player standing on the one at the
        // centre.
        for (BlockPos p : BlockPos.m_121940_(new BlockPos(-16, 64, -16), new BlockPos(16, 64, 16)))
            level.blocks.put(p, LIT_CAMPFIRE);
        add(level, new ServerPlayer(), 0.5, 65, 0.5);
        tick(level, 400);
        assertTrue(level.blocks.values().stream().anyMatch(s -> !s.m_61143_(CampfireBlock.f_51227_)));
        // containsAll ignores order and repeats, so each sound must occur at least once.
        assertTrue(level.sounds.containsAll(java.util.List.of("block.campfire.crackle", "block.fire.extinguish")));
        assertFalse(level.particles.isEmpty());
    }

    /** A burning player in the rain under a trapdoor, with fire beside and beyond reach. */
    private static ServerLevel burningUnderTrapdoor(boolean open) {
        ServerLevel level = new ServerLevel();
        level.raining = true;
        // The trapdoor sits two blocks above the player's feet, at 0,66,0.
        level.blocks.put(new BlockPos(0, 66, 0), new TrapDoorBlock().m_49966_().m_61124_(TrapDoorBlock.f_57514_, open));
        // Two fires of f_50083_: one at 2,63,-2 and one at 3,64,0, the latter expected to survive.
        level.blocks.put(new BlockPos(2, 63, -2), Blocks.f_50083_.m_49966_());
        level.blocks.put(new BlockPos(3, 64, 0), Blocks.f_50083_.m_49966_());
        // Set before the single tick, so the player is already burning when the level ticks.
        add(level, new ServerPlayer(), 0.5, 64, 0.5).remainingFireTicks = 100;
        level.tick();
        return level;
    }

    @Test
    void rainThroughAnOpenTrapdoorPutsOutFire() {
        ServerLevel level = burningUnderTrapdoor(true);
        assertFalse(level.m_6907_().get(0).m_6060_());
        // Of the three blocks, the fire at 2,63,-2 is gone, leaving the trapdoor and the fire at
        // 3,64,0.
        assertEquals(2, level.blocks.size());
        assertTrue(level.m_8055_(new BlockPos(3, 64, 0)).m_60713_(Blocks.f_50083_));
    }

    @Test
    void closedTrapdoorKeepsTheRainOff() {
        ServerLevel level = burningUnderTrapdoor(false);
        assertTrue(level.m_6907_().get(0).m_6060_());
        // With the trapdoor closed both fires stay, so all three blocks remain.
        assertEquals(3, level.blocks.size());
    }
}
