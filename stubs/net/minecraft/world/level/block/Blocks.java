// Stand-in for Minecraft's Blocks: the blocks the mod names.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block(false); // air
    public static final Block f_49991_ = new Block(false); // lava
    public static final Block f_49992_ = new Block(true); // sand
    public static final Block f_49993_ = new Block(true); // red sand
    public static final Block f_50058_ = new Block(false); // glass
    public static final Block f_50083_ = new Block(false); // fire
    public static final Block f_50084_ = new Block(false); // soul fire
    public static final Block f_50125_ = new SnowLayerBlock(); // snow
    public static final Block f_50127_ = new Block(true); // snow block
    public static final Block f_152499_ = new Block(false); // powder snow
    public static final Block f_50679_ = new Block(false); // stonecutter
    public static final Block f_152587_ = new Block(false); // lightning rod
}
