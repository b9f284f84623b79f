package com.pririlin.morethanrealistic.features;

import com.pririlin.morethanrealistic.ModConfig;

import java.util.List;

import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Horses get startled by a nearby
 * lightning strike and may throw
 * off their rider.
 */
@Mod.EventBusSubscriber(modid = "morethanrealistic")
public class HorseLightningPanic {

    /**
     * Lightning is caught when it joins the level. Only the server acts on it.
     */
    @SubscribeEvent
    public static void onLightningSpawn(EntityJoinLevelEvent event) {
        if (!ModConfig.HORSE_LIGHTNING_PANIC_ENABLED.get())
            return;
        if (event.getEntity() instanceof LightningBolt lightning) {
            // The dismount roll happens only on the server, which keeps riding in step.
            if (lightning.m_9236_().f_46443_)
                return;
            double radius = ModConfig.HORSE_LIGHTNING_RADIUS.get();

            // Bounding box for neighbors
            AABB bounding = new AABB(
                    lightning.m_20185_() - radius, lightning.m_20186_() - radius, lightning.m_20189_() - radius,
                    lightning.m_20185_() + radius, lightning.m_20186_() + radius, lightning.m_20189_() + radius);

            // This uses a cube, not a sphere, around the strike, so horses in the corners farther
            // than the radius are still affected.
            List<AbstractHorse> horses = lightning.m_9236_().m_45976_(AbstractHorse.class, bounding);

            for (AbstractHorse horse : horses) {
                // Check if it has a rider
                if (horse.m_20160_()) {
                    // Chance to throw off the rider
                    if (horse.m_217043_().m_188501_() < ModConfig.HORSE_DISMOUNT_CHANCE.get()) {
                        // Ejects every passenger. The panic marker below applies whether or not
                        // anyone was thrown off.
                        horse.m_20153_(); // Dismount
                    }
                }

                // Panic: mark it as hurt by itself to trigger its panic behaviour
                horse.m_6703_(horse);
            }
        }
    }
}
