/*
 * Draws SheetEntity with the stock pig model, a 0.5 shadow radius and one fixed texture.
 */
package net.mcreator.lobotomyremake.client.renderer;

import net.mcreator.lobotomyremake.entity.SheetEntity;
import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SheetRenderer extends MobRenderer<SheetEntity, PigModel<SheetEntity>> {
	public SheetRenderer(EntityRendererProvider.Context context) {
		super(context, new PigModel(context.m_174023_(ModelLayers.f_171205_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SheetEntity entity) {
		// KallRenderer shares this path, so both mobs change if that image is replaced, and no
		// instance can look different from another here.
		return new ResourceLocation("lobotomy_remake:textures/entities/fotor-20260309155046.png");
	}
}
