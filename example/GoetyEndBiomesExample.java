// The example plays Forge's part, as far as the mod needs it, and runs every job of the mod on the
// stand-ins: loading, data generation, placing its own features in a small level, and the vine mixin.
// It is not part of the mod's jar.

import com.Polarice3.Goety.common.blocks.ChorusVineBlock;
import com.Polarice3.Goety.common.blocks.ModBlocks;
import com.bralarel.goetyendbiomes.GoetyEndBiomes;
import com.bralarel.goetyendbiomes.common.registry.GEBFeatures;
import com.bralarel.goetyendbiomes.common.worldgen.WorldGenManager;
import com.bralarel.goetyendbiomes.mixins.ChorusVineBlockMixin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class GoetyEndBiomesExample {

    public static void main(String[] args) throws IOException {
        // Only an exact first argument of "client" selects the client side. Any other value, or no
        // argument, runs as a dedicated server. A second argument replaces the default output
        // folder.
        boolean client = args.length > 0 && args[0].equals("client");
        Path output = Path.of(args.length > 1 ? args[1] : "target/example-data");

        // Loading: the side, the mod's construction, registration and setup.
        FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        // The mod is constructed before any event is posted, because the events below reach only
        // the listeners that are on the mod bus by then.
        new GoetyEndBiomes();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registration comes before common setup, and client setup is posted only on the client
        // side.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        if (client) {
            modBus.post(new FMLClientSetupEvent());
        }
        // The count is read after registration, so it reflects the placement modifier types that
        // the mod lists once loading has run.
        System.out.println("Loaded on " + FMLEnvironment.dist + " with " + GEBFeatures.PlacementModifiers.getModifiers().size() + " placement modifier types");

        // Data generation, with server data, on top of an empty set of host registries.
        DataGenerator generator = new DataGenerator(output);
        // The true flag asks for server data; GoetyEndBiomesTest shows that with false nothing is
        // written. The host registry lookup comes from an empty RegistrySetBuilder.
        modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new RegistrySetBuilder().build(null)), true));
        generator.run();
        // Each subfolder of worldgen holds one registry's files, such as configured_feature,
        // placed_feature and biome. Sorting keeps the printed order the same from run to run.
        Path worldgen = output.resolve("data/" + GoetyEndBiomes.MOD_ID + "/worldgen");
        try (Stream<Path> registries = Files.list(worldgen).sorted()) {
            for (Path registry : registries.toList()) {
                try (Stream<Path> files = Files.list(registry)) {
                    System.out.println("Wrote " + files.count() + " " + registry.getFileName() + " files to " + registry);
                }
            }
        }

        // A level with the built registry set: chorus grass beside a patch of end growth block, with a
        // strip of grown end rock along it.
        ServerLevel level = new ServerLevel(new MinecraftServer(), WorldGenManager.PRIMARY_REG_SET_BUILDER.build(null), 0, 128);
        // Every fill is at y 64, and each upper bound is exclusive. Chorus grass covers x 0 to 31
        // and z 0 to 31. End growth block covers x 32 to 63 and z 0 to 39. Grown end rock covers x
        // 32 to 63 and z 40 to 47.
        fill(level, 0, 32, 0, 32, ModBlocks.CHORUS_GRASS_BLOCK.get());
        fill(level, 32, 64, 0, 40, ModBlocks.END_GROWTH_BLOCK.get());
        fill(level, 32, 64, 40, 48, ModBlocks.GROWN_END_ROCK.get());
        // The fixed seed makes each run give the same placements. The four placements share this
        // random source, so each result also depends on the rolls that the earlier ones used.
        RandomSource random = RandomSource.create(42L);
        // Each origin sits on the filled layer at y 64 and inside the patch its feature needs. For
        // example, (44, 64, 40) is the first row of grown end rock, which is where the vines are
        // placed.
        place(level, random, GEBFeatures.GEBPlacedFeatures.TREES_CHORUS, new BlockPos(0, 64, 0));
        place(level, random, GEBFeatures.GEBPlacedFeatures.GROWTH_PILLARS, new BlockPos(32, 64, 0));
        place(level, random, GEBFeatures.GEBPlacedFeatures.CHORUS_FOREST_ROCK, new BlockPos(8, 64, 8));
        place(level, random, GEBFeatures.GEBPlacedFeatures.END_GROWTH_VINES, new BlockPos(44, 64, 40));

        // The vine mixin, called as the woven ChorusVineBlock.randomTick would call it at its head.
        ChorusVineBlock vine = new ChorusVineBlock();
        // The two heights fall on either side of the column length that cancels the tick. A height
        // of 8 puts its column at x 108 and a height of 7 at x 107.
        for (int height : new int[] {8, 7}) {
            BlockPos bottom = new BlockPos(100 + height, 65, 100);
            for (int y = 0; y < height; y++) {
                // Stacks vine blocks from y 65 up to 65 + height - 1, directly above the base
                // position.
                level.m_7731_(bottom.m_6630_(y), vine.m_49966_(), 2);
            }
            // The callback is marked cancellable, so the handler is able to cancel it; isCancelled
            // is read after the call.
            CallbackInfo tick = new CallbackInfo("randomTick", true);
            // The handler is called on an empty anonymous subclass of the mixin, with the bottom
            // block of the column as the ticked position.
            new ChorusVineBlockMixin() {}.randomTick(vine.m_49966_(), level, bottom, random, tick);
            System.out.println("Vine column of " + height + ": random tick " + (tick.isCancelled() ? "cancelled" : "runs"));
        }
    }

    /**
     * Writes the block's default state over the half-open rectangle [minX, maxX) × [minZ, maxZ) at
     * y 64, passing flag 2 for every position.
     */
    private static void fill(ServerLevel level, int minX, int maxX, int minZ, int maxZ, Block block) {
        for (int x = minX; x < maxX; x++) {
            for (int z = minZ; z < maxZ; z++) {
                level.m_7731_(new BlockPos(x, 64, z), block.m_49966_(), 2);
            }
        }
    }

    private static void place(ServerLevel level, RandomSource random, ResourceKey<PlacedFeature> key, BlockPos origin) {
        // The map is copied before placing, so the diff afterwards counts only the positions whose
        // state changed, including positions that were empty before.
        Map<BlockPos, BlockState> before = new HashMap<>(level.blocks());
        // Looks up the placed feature by its key in the level's placed feature registry and places
        // it with its own modifiers at the origin.
        boolean placed = level.m_246945_(Registries.f_256988_)
                .m_255043_(key)
                .m_203334_().m_226357_(level, new ChunkGenerator(), random, origin);
        // A TreeMap keeps the block names in sorted order in the output, and merge adds one for
        // each changed position.
        Map<String, Integer> set = new TreeMap<>();
        level.blocks().forEach((pos, state) -> {
            // Objects.equals treats a position that had no entry before (null) as changed.
            if (!Objects.equals(before.get(pos), state)) {
                set.merge(state.m_60734_().toString(), 1, Integer::sum);
            }
        });
        System.out.println(key.location().getPath() + ": " + (placed ? "placed" : "not placed") + ", blocks set " + set);
    }
}
