// Stand-in for Forge 47's FMLEnvironment: the physical side, which the host sets before loading mods.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist;
}
