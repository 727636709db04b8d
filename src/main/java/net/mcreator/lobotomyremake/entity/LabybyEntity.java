/*
 * A GeckoLib animatable mob with no behaviour of its own. Its per-instance cache is created with
 * the entity, and no animation controllers are registered. The renderer's model can use getTexture
 * to find the image. Both constructors lead to the LABYBY registry type.
 */
package net.mcreator.lobotomyremake.entity;

import net.mcreator.lobotomyremake.init.LobotomyRemakeModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Drawn by LabybyRenderer through GeckoLib with the salvation model.
 */
public class LabybyEntity extends PathfinderMob implements GeoEntity {
	/**
	 * One GeckoLib cache per entity, built from this when the field initialises.
	 * getAnimatableInstanceCache returns this same object on every call, so GeckoLib's
	 * per-instance animation state stays with this entity.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public LabybyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Used for client-side spawns from a packet. The packet is ignored and LABYBY supplies the
		// type, so that registry object must be filled first.
		this(LobotomyRemakeModEntities.LABYBY.get(), world);
	}

	public LabybyEntity(EntityType<LabybyEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The name of the texture under textures/entities/, without its extension.
	 */
	public String getTexture() {
		return "labyby";
	}

	/**
	 * Left empty, so GeckoLib gets no controllers and plays no animation for this entity.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

	public static void init() {
	}

	/**
	 * Overrides two of Mob's base attributes with 0.3 and 10 and hands back the builder unbuilt.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 10);
	}
}
