// Stand-in for Minecraft 1.20.1's ResourceLocation: a namespace:path id that refuses, as the host does,
// upper case and any character outside a-z 0-9 _ . - (and / in the path).
package net.minecraft.resources;

import com.mojang.serialization.Codec;

public final class ResourceLocation {
    /** CODEC: the id as its string form. */
    public static final Codec<ResourceLocation> f_135803_ = Codec.STRING.xmap(ResourceLocation::new, ResourceLocation::toString);

    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*")) {
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in resource location: " + namespace + ":" + path);
        }
        this.namespace = namespace;
        this.path = path;
    }

    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation id && namespace.equals(id.namespace) && path.equals(id.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
