package net.mcreator.lobotomyremake.client.renderer;

import net.mcreator.lobotomyremake.entity.PidorEntity;
import net.mcreator.lobotomyremake.entity.model.PidorModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws PidorEntity through GeckoLib with PidorModel, which names its geo, animation and texture files.
 */
public class PidorRenderer extends GeoEntityRenderer<PidorEntity> {
	public PidorRenderer(EntityRendererProvider.Context context) {
		super(context, new PidorModel());
	}
}
