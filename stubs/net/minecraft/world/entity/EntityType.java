// Stand-in for Minecraft 1.20.1's EntityType: the one type the mod names, by id.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;

public record EntityType(ResourceLocation id) {
    /** ENDERMAN */
    public static final EntityType f_20566_ = new EntityType(new ResourceLocation("enderman"));
}
