// Stand-in for Minecraft's HumanoidModel: a model baked from its layer, not drawn.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class HumanoidModel<T extends Entity> extends EntityModel<T> {
    public HumanoidModel(ModelPart root) { super(root); }
}
