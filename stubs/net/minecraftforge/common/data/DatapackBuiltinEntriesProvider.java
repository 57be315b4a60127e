// Stand-in for Forge 47's DatapackBuiltinEntriesProvider: builds the registry set on top of the lookup
// provider and writes each entry of the given namespaces to data/NS/REGISTRY/NAME.json. A feature with a
// codec writes its configuration through it, and so does a placement modifier with a registered type; the
// host's other values are written field by field.
package net.minecraftforge.common.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraftforge.registries.ForgeRegistries;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Codec<PlacementModifier> PLACEMENT_MODIFIER_CODEC = ForgeRegistries.get(Registries.f_256843_).getCodec()
            .dispatch(PlacementModifier::m_183327_, PlacementModifierType::codec);

    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
            RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    /**
     * Writes synchronously with Files and returns nothing, unlike Forge's, which takes a
     * CachedOutput and returns a future; each file is rewritten on every run rather than skipped
     * when its hash is unchanged.
     */
    public void run() throws IOException {
        HolderLookup.Provider built = datapackEntriesBuilder.build(registries.join());
        for (ResourceKey<?> registryKey : datapackEntriesBuilder.getEntryKeys()) {
            @SuppressWarnings("unchecked")
            HolderLookup<Object> lookup = built.lookup((ResourceKey<Registry<Object>>) registryKey);
            for (Holder.Reference<Object> holder : lookup.listElements().toList()) {
                ResourceLocation id = holder.key().location();
                if (modIds.contains(id.getNamespace())) {
                    // Only the registry's path names the folder, so a registry outside the
                    // minecraft namespace loses the namespace folder that Forge's output keeps.
                    Path file = output.getOutputFolder().resolve("data/" + id.getNamespace() + "/" + registryKey.location().getPath() + "/" + id.getPath() + ".json");
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, GSON.toJson(toJson(holder.value())));
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static JsonElement toJson(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof Boolean bool) {
            return new JsonPrimitive(bool);
        } else if (value instanceof Number number) {
            return new JsonPrimitive(number);
        } else if (value instanceof String || value instanceof Enum<?> || value instanceof ResourceLocation) {
            return new JsonPrimitive(value.toString());
        } else if (value instanceof Holder.Reference<?> reference) {
            return new JsonPrimitive(reference.key().location().toString());
        } else if (value instanceof Holder<?> holder) {
            return toJson(holder.m_203334_());
        } else if (value instanceof Optional<?> optional) {
            return toJson(optional.orElse(null));
        } else if (value instanceof Iterable<?> values) {
            JsonArray array = new JsonArray();
            values.forEach(element -> array.add(toJson(element)));
            return array;
        } else if (value instanceof Map<?, ?> map) {
            JsonObject json = new JsonObject();
            map.forEach((key, element) -> json.add(key.toString(), toJson(element)));
            return json;
        } else if (value instanceof Block block) {
            return new JsonPrimitive(ForgeRegistries.BLOCKS.getKey(block).toString());
        } else if (value instanceof BlockState state) {
            return BlockState.f_61039_.encode(state);
        } else if (value instanceof ConfiguredFeature<?, ?> configured) {
            JsonObject json = new JsonObject();
            json.addProperty("type", ForgeRegistries.FEATURES.getKey(configured.feature()).toString());
            Codec<Object> codec = (Codec<Object>) configured.feature().codec();
            json.add("config", codec != null ? codec.encode(configured.config()) : toJson(configured.config()));
            return json;
        } else if (value instanceof PlacementModifier modifier && modifier.m_183327_() != null) {
            return PLACEMENT_MODIFIER_CODEC.encode(modifier);
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", value.getClass().getSimpleName());
        for (Class<?> type = value.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    try {
                        json.add(field.getName(), toJson(field.get(value)));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return json;
    }
}
