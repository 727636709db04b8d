/*
 * Declares six entity types in a deferred registry under the "lobotomy_remake" namespace, then, on
 * the mod event bus, runs each entity class's init during common setup and attaches each type's
 * attributes. The renderer and item classes read these RegistryObject fields. Their get() works
 * only after registration, which is why every get() call here sits inside an event handler.
 */
package net.mcreator.lobotomyremake.init;

import net.mcreator.lobotomyremake.entity.HumanEntity;
import net.mcreator.lobotomyremake.entity.KallEntity;
import net.mcreator.lobotomyremake.entity.LabybyEntity;
import net.mcreator.lobotomyremake.entity.MedicEntity;
import net.mcreator.lobotomyremake.entity.PidorEntity;
import net.mcreator.lobotomyremake.entity.SheetEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LobotomyRemakeModEntities {
	/**
	 * DeferredRegister creates these entries only once it is attached to the mod event bus, and
	 * the field order is the order in which register is called.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"lobotomy_remake");
	/**
	 * Every type uses this builder chain: factory and category, velocity updates, tracking range,
	 * an update interval of 3, the constructor again as client factory, then m_20699_ with width
	 * and height.
	 */
	public static final RegistryObject<EntityType<MedicEntity>> MEDIC = register("medic",
			EntityType.Builder.<MedicEntity>m_20704_(MedicEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MedicEntity::new)
					.m_20699_(0.6f, 1.95f));
	public static final RegistryObject<EntityType<SheetEntity>> SHEET = register("sheet",
			EntityType.Builder.<SheetEntity>m_20704_(SheetEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SheetEntity::new)
					.m_20699_(0.9f, 0.9f));
	public static final RegistryObject<EntityType<KallEntity>> KALL = register("kall",
			EntityType.Builder.<KallEntity>m_20704_(KallEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KallEntity::new)
					.m_20699_(0.9f, 1.4f));
	/**
	 * This type differs from the rest by a tracking range of 128 instead of 64 and by an extra
	 * m_20719_ call, which LABYBY also makes.
	 */
	public static final RegistryObject<EntityType<PidorEntity>> PIDOR = register("pidor",
			EntityType.Builder.<PidorEntity>m_20704_(PidorEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(PidorEntity::new)
					.m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * LABYBY and HUMAN are the two MONSTER types, and the other four are CREATURE.
	 */
	public static final RegistryObject<EntityType<LabybyEntity>> LABYBY = register("labyby",
			EntityType.Builder.<LabybyEntity>m_20704_(LabybyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LabybyEntity::new)
					.m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HumanEntity>> HUMAN = register("human",
			EntityType.Builder.<HumanEntity>m_20704_(HumanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HumanEntity::new)
					.m_20699_(0.6f, 1.8f));

	/**
	 * The builder is captured here, not built; m_20712_ runs inside the supplier when the registry
	 * fires, with the same name used as both registry key and type id.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork queues the init calls to run synchronously on the main thread in the listed
		// order, rather than on the parallel setup thread.
		event.enqueueWork(() -> {
			MedicEntity.init();
			SheetEntity.init();
			KallEntity.init();
			PidorEntity.init();
			LabybyEntity.init();
			HumanEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each m_22265_ turns the builder from createAttributes into the finished attribute set,
		// and a type registered above but left out here gets none from this handler.
		event.put(MEDIC.get(), MedicEntity.createAttributes().m_22265_());
		event.put(SHEET.get(), SheetEntity.createAttributes().m_22265_());
		event.put(KALL.get(), KallEntity.createAttributes().m_22265_());
		event.put(PIDOR.get(), PidorEntity.createAttributes().m_22265_());
		event.put(LABYBY.get(), LabybyEntity.createAttributes().m_22265_());
		event.put(HUMAN.get(), HumanEntity.createAttributes().m_22265_());
	}
}
