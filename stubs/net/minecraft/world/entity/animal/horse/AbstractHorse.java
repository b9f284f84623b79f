// Stand-in for Minecraft's AbstractHorse, concrete here.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.animal.Animal;

public class AbstractHorse extends Animal {
}
