// Stand-in for Minecraft's LivingEntity: health, the last attacker, a brain and held items.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    public float health = 20;
    public LivingEntity lastHurtByMob;
    private final Brain brain = new Brain();
    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);

    // hurt: Forge posts LivingHurtEvent, which may cancel the damage
    public boolean m_6469_(DamageSource source, float amount) {
        // Health just drops, even below zero; there is no armor, invulnerability or death.
        if (MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source)))
            return false;
        health -= amount;
        return true;
    }

    // setLastHurtByMob
    public void m_6703_(LivingEntity attacker) {
        lastHurtByMob = attacker;
    }

    // getBrain
    public Brain m_6274_() {
        return brain;
    }

    // getItemInHand
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    // getMainHandItem
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    // getItemBySlot
    public ItemStack m_6844_(EquipmentSlot slot) {
        // A fresh empty stack each call, where the game returns its shared empty one.
        return items.getOrDefault(slot, new ItemStack(null, 0));
    }

    // setItemSlot
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        items.put(slot, stack);
    }
}
