// Stand-in for Minecraft's LivingEntityRenderer: a model, a shadow and a scale step.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    private final M model;
    /**
     * This is public and final here, whereas in Minecraft it is a protected, reassignable
     * EntityRenderer field.
     */
    public final float shadowRadius;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public M getModel() { return model; }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
    }
}
