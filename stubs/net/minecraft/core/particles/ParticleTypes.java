// Stand-in for Minecraft's ParticleTypes: a particle type is its name here.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String f_123755_ = "campfire_smoke";
    public static final String f_123762_ = "smoke";
}
