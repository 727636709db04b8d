/*
 * Draws MedicEntity with the stock villager model and a 0.5 shadow radius, shrinks it slightly
 * before each draw and uses one fixed texture.
 */
package net.mcreator.lobotomyremake.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.lobotomyremake.entity.MedicEntity;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MedicRenderer extends MobRenderer<MedicEntity, VillagerModel<MedicEntity>> {
	public MedicRenderer(EntityRendererProvider.Context context) {
		super(context, new VillagerModel(context.m_174023_(ModelLayers.f_171210_)), 0.5f);
	}

	@Override
	protected void m_7546_(MedicEntity entity, PoseStack poseStack, float partialTick) {
		// The same factor on all three axes keeps the model's proportions, so a part 16 units tall
		// is drawn 15 units tall (16 × 0.9375).
		poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
	}

	@Override
	public ResourceLocation m_5478_(MedicEntity entity) {
		return new ResourceLocation("lobotomy_remake:textures/entities/307253081.png");
	}
}
