// Stand-in for Minecraft 1.20.1's StructureTemplateManager: reads data/NS/structures/PATH.nbt from the classpath.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Optional;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {

    /** get(id): empty when there is no such file. */
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        // Reads anew on each call; Minecraft's caches templates.
        String file = "/data/" + id.getNamespace() + "/structures/" + id.getPath() + ".nbt";
        try (InputStream in = StructureTemplateManager.class.getResourceAsStream(file)) {
            if (in == null) {
                return Optional.empty();
            }
            return Optional.of(StructureTemplate.load(BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
