// Stand-in for Forge's FMLEnvironment: the stand-in runs as a client.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Not final, unlike Forge.
     */
    public static Dist dist = Dist.CLIENT;
}
