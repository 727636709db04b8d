package net.mcreator.lobotomyremake.client.renderer;

import net.mcreator.lobotomyremake.entity.LabybyEntity;
import net.mcreator.lobotomyremake.entity.model.LabybyModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws LabybyEntity through GeckoLib with LabybyModel, which names its geo, animation and texture files.
 */
public class LabybyRenderer extends GeoEntityRenderer<LabybyEntity> {
	public LabybyRenderer(EntityRendererProvider.Context context) {
		super(context, new LabybyModel());
	}
}
