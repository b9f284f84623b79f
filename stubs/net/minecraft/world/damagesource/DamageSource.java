// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity cause;

    public DamageSource(Entity cause) {
        this.cause = cause;
    }

    // getEntity: the entity that caused it, or null
    public Entity m_7639_() {
        return cause;
    }
}
