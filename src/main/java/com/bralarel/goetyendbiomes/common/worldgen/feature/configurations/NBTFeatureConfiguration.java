package com.bralarel.goetyendbiomes.common.worldgen.feature.configurations;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Settings for the NBT feature, read from the keys template, offset and processors. The template is
 * given by its id, the left of the Either, which is the only side that the feature places and the codec
 * reads.
 */
public record NBTFeatureConfiguration(Either<ResourceLocation, StructureTemplate> template, int offset,
		Optional<StructureProcessorList> processors) implements FeatureConfiguration {
	public static final Codec<NBTFeatureConfiguration> CODEC = RecordCodecBuilder
			.create(instance -> instance
					.group(ResourceLocation.f_135803_.<Either<ResourceLocation, StructureTemplate>>xmap(Either::left, template -> template.left().get())
									.fieldOf("template").forGetter(NBTFeatureConfiguration::template),
							Codec.INT.fieldOf("offset").forGetter(NBTFeatureConfiguration::offset),
							StructureProcessorType.LIST_OBJECT_CODEC.optionalFieldOf("processors")
									.forGetter(NBTFeatureConfiguration::processors))
					.apply(instance, NBTFeatureConfiguration::new));
}
