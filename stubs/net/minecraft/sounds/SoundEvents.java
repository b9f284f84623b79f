// Stand-in for Minecraft's SoundEvents: a sound is its name here.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_11784_ = "block.campfire.crackle";
    public static final String f_11937_ = "block.fire.extinguish";
    public static final String f_11951_ = "entity.fox.eat";
}
