// Stand-in for Minecraft's Mob: turns to look at entities.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_21552_() {
        return AttributeSupplier.builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7);
    }

    /** Faces the entity: yaw around the vertical axis, pitch toward its height. */
    public void m_21391_(Entity target, float maxYaw, float maxPitch) {
        double dx = target.m_20185_() - m_20185_(), dy = target.m_20186_() - m_20186_(), dz = target.m_20189_() - m_20189_();
        yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
        xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }
}
