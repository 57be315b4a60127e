package com.bralarel.goetyendbiomes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The shared fixture: the mod constructed once through the loading context, as Forge does, with the
 * registry event posted, and small levels to place features in.
 */
final class TestMod {
    static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();

    static {
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        new GoetyEndBiomes();
        MOD_BUS.post(new RegisterEvent());
    }

    static void load() {
    }

    /** A level from y 0 to 128 whose floor at y 64 is the block over x and z from -size to size. */
    static ServerLevel level(HolderLookup.Provider registries, int size, Block floor) {
        ServerLevel level = new ServerLevel(new MinecraftServer(), registries, 0, 128);
        for (int x = -size; x <= size; x++) {
            for (int z = -size; z <= size; z++) {
                level.m_7731_(new BlockPos(x, 64, z), floor.m_49966_(), 2);
            }
        }
        return level;
    }
}
