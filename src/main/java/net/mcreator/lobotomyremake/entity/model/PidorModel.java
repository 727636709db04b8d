/*
 * Gives GeckoLib PidorEntity's geometry and animation files, both fixed, and a texture chosen per
 * entity.
 */
package net.mcreator.lobotomyremake.entity.model;

import net.mcreator.lobotomyremake.entity.PidorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PidorModel extends GeoModel<PidorEntity> {
	@Override
	public ResourceLocation getAnimationResource(PidorEntity entity) {
		return new ResourceLocation("lobotomy_remake", "animations/geckolib_entity.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PidorEntity entity) {
		return new ResourceLocation("lobotomy_remake", "geo/geckolib_entity.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PidorEntity entity) {
		// The path is rebuilt on every call from getTexture(), so "x" maps to
		// textures/entities/x.png and the file must sit directly under textures/entities.
		return new ResourceLocation("lobotomy_remake", "textures/entities/" + entity.getTexture() + ".png");
	}
}
