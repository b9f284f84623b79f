/*
 * Whenever a LivingHurtEvent fires for an iron golem and the feature is on, every villager inside
 * the golem's box grown by the configured radius has its f_26325_ brain memory set to the golem
 * level's current game time. The damage source plays no part, so any hurt golem triggers it.
 */
package com.pririlin.morethanrealistic.features;

import com.pririlin.morethanrealistic.ModConfig;

import java.util.List;

import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "morethanrealistic")
public class GolemHurtVillagerPanic {

    @SubscribeEvent
    public static void onGolemHurt(LivingHurtEvent event) {
        if (!ModConfig.GOLEM_HURT_VILLAGER_PANIC_ENABLED.get())
            return;

        if (event.getEntity() instanceof IronGolem golem) {
            double radius = ModConfig.GOLEM_PANIC_RADIUS.get();
            AABB bounding = golem.m_20191_().m_82400_(radius);
            // The search area is a cube, so villagers in its corners lie farther than radius in
            // straight-line distance yet are still affected.
            List<Villager> villagers = golem.m_9236_().m_45976_(Villager.class, bounding);

            for (Villager villager : villagers) {
                // Apply panic to villager through a brain memory set to the current game time
                villager.m_6274_().m_21879_(MemoryModuleType.f_26325_,
                        golem.m_9236_().m_46467_());
            }
        }
    }
}
