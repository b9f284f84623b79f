// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

public class DamageSources {
    // generic
    public DamageSource m_269325_() {
        return new DamageSource(null);
    }
}
