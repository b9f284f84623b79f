/*
 * When an animal is hurt and the source's m_7639_ is a living entity, the handler alerts nearby
 * animals. Each animal in the victim's box grown by the configured radius has m_6703_ called with
 * that attacker. When the same-species option is on, the search uses the victim's runtime class
 * instead of Animal.
 */
package com.pririlin.morethanrealistic.features;

import com.pririlin.morethanrealistic.ModConfig;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "morethanrealistic")

public class HerdPanic {

    @SubscribeEvent
    public static void onAnimalHurt(LivingHurtEvent event) {
        if (!ModConfig.HERD_PANIC_ENABLED.get())
            return;
        if (event.getEntity() instanceof Animal victim) {
            // A source whose m_7639_ is null or not a LivingEntity fails this pattern, so no
            // neighbour is touched.
            if (event.getSource().m_7639_() instanceof LivingEntity attacker) {

                double radius = ModConfig.HERD_PANIC_RADIUS.get();
                boolean sameSpeciesOnly = ModConfig.HERD_PANIC_SAME_SPECIES_ONLY.get();

                // Get nearby animals
                Class<? extends Animal> targetClass = sameSpeciesOnly ? victim.getClass() : Animal.class;
                // The victim's own box lies inside the search box and matches its own class, so
                // the victim is also in the list and receives the attacker.
                List<? extends Animal> neighbors = victim.m_9236_().m_45976_(targetClass,
                        victim.m_20191_().m_82400_(radius));

                // Members of the herd treat the attacker as the one who hurt them
                for (Animal neighbor : neighbors) {
                    neighbor.m_6703_(attacker);
                }
            }
        }
    }
}
