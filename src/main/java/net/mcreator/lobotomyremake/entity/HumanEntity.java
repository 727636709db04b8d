/*
 * A plain pathfinding mob that adds nothing to its base class. Both constructors lead to the
 * registered HUMAN type, init is an empty hook, and createAttributes sets its numbers.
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

/**
 * Spawns from its egg and is drawn by HumanRenderer; HumanInteractionHandler answers when a player uses it.
 */
public class HumanEntity extends PathfinderMob {
	/**
	 * Used when the client builds the entity from a spawn packet. The packet is ignored and the
	 * type comes from the registry object, so HUMAN must be registered before any spawn reaches
	 * here.
	 */
	public HumanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(LobotomyRemakeModEntities.HUMAN.get(), world);
	}

	public HumanEntity(EntityType<HumanEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	/**
	 * Starts from Mob's base attribute set and overrides two attributes with 0.3 and 10. It
	 * returns the builder rather than a built supplier.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22276_, 10);
	}
}
