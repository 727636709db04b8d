/*
 * Tells GeckoLib where LabybyEntity's geometry, animations and texture live: the first two are
 * fixed files, and the texture is picked per entity.
 */
package net.mcreator.lobotomyremake.entity.model;

import net.mcreator.lobotomyremake.entity.LabybyEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LabybyModel extends GeoModel<LabybyEntity> {
	@Override
	public ResourceLocation getAnimationResource(LabybyEntity entity) {
		return new ResourceLocation("lobotomy_remake", "animations/salvation.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LabybyEntity entity) {
		return new ResourceLocation("lobotomy_remake", "geo/salvation.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LabybyEntity entity) {
		// The path is built from getTexture(), so "abc" gives textures/entities/abc.png, and a
		// null name would give the literal "null.png".
		return new ResourceLocation("lobotomy_remake", "textures/entities/" + entity.getTexture() + ".png");
	}
}
