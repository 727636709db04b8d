/*
 * Draws KallEntity with the stock cow model, a 0.5 shadow radius and one fixed texture.
 */
package net.mcreator.lobotomyremake.client.renderer;

import net.mcreator.lobotomyremake.entity.KallEntity;
import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class KallRenderer extends MobRenderer<KallEntity, CowModel<KallEntity>> {
	public KallRenderer(EntityRendererProvider.Context context) {
		super(context, new CowModel(context.m_174023_(ModelLayers.f_171284_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(KallEntity entity) {
		// This is the same texture path as SheetRenderer, so replacing that image changes both
		// mobs, and every Kall gets it whatever its state.
		return new ResourceLocation("lobotomy_remake:textures/entities/fotor-20260309155046.png");
	}
}
