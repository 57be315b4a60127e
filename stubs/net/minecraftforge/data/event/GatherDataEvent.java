// Stand-in for Forge 47's GatherDataEvent: posted on the mod bus when data generation starts.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;

/**
 * Lacks Forge's existing-file helper and its client, dev and reports flags.
 */
public class GatherDataEvent {
    private final DataGenerator generator;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final boolean includeServer;

    public GatherDataEvent(DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookupProvider, boolean includeServer) {
        this.generator = generator;
        this.lookupProvider = lookupProvider;
        this.includeServer = includeServer;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
        return lookupProvider;
    }

    public boolean includeServer() {
        return includeServer;
    }
}
