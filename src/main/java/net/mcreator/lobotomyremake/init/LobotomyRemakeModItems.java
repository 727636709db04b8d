/*
 * Registers the mod's items in a deferred item registry under "lobotomy_remake": ten custom item
 * classes plus one spawn egg for each of the six entity types. Each entry is a supplier, so no
 * item object exists until the registry fires, and other code reaches the items through these
 * RegistryObject fields.
 */
package net.mcreator.lobotomyremake.init;

import net.mcreator.lobotomyremake.item.ArchiveItem;
import net.mcreator.lobotomyremake.item.Meat1Item;
import net.mcreator.lobotomyremake.item.Meat2Item;
import net.mcreator.lobotomyremake.item.Meat3Item;
import net.mcreator.lobotomyremake.item.Meat4Item;
import net.mcreator.lobotomyremake.item.NizhItem;
import net.mcreator.lobotomyremake.item.OrbitoclastItem;
import net.mcreator.lobotomyremake.item.SumkaItem;
import net.mcreator.lobotomyremake.item.ThankItem;
import net.mcreator.lobotomyremake.item.ZnanItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LobotomyRemakeModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"lobotomy_remake");
	public static final RegistryObject<Item> ORBITOCLAST = REGISTRY.register("orbitoclast",
			() -> new OrbitoclastItem());
	/**
	 * The entity is passed as its RegistryObject, not via get(), so the egg doesn't need the type
	 * resolved when it is built. Both colours are -1, an int with all 32 bits set, so the
	 * background and the spots share one colour.
	 */
	public static final RegistryObject<Item> MEDIC_SPAWN_EGG = REGISTRY.register("medic_spawn_egg",
			() -> new ForgeSpawnEggItem(LobotomyRemakeModEntities.MEDIC, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SHEET_SPAWN_EGG = REGISTRY.register("sheet_spawn_egg",
			() -> new ForgeSpawnEggItem(LobotomyRemakeModEntities.SHEET, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> KALL_SPAWN_EGG = REGISTRY.register("kall_spawn_egg",
			() -> new ForgeSpawnEggItem(LobotomyRemakeModEntities.KALL, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PIDOR_SPAWN_EGG = REGISTRY.register("pidor_spawn_egg",
			() -> new ForgeSpawnEggItem(LobotomyRemakeModEntities.PIDOR, -1, -1, new Item.Properties()));
	/**
	 * Custom item classes get no arguments, so any properties they have come from inside those
	 * classes.
	 */
	public static final RegistryObject<Item> ARCHIVE = REGISTRY.register("archive", () -> new ArchiveItem());
	public static final RegistryObject<Item> THANK = REGISTRY.register("thank", () -> new ThankItem());
	public static final RegistryObject<Item> SUMKA = REGISTRY.register("sumka", () -> new SumkaItem());
	public static final RegistryObject<Item> LABYBY_SPAWN_EGG = REGISTRY.register("labyby_spawn_egg",
			() -> new ForgeSpawnEggItem(LobotomyRemakeModEntities.LABYBY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> ZNAN = REGISTRY.register("znan", () -> new ZnanItem());
	/**
	 * Registry names become lobotomy_remake:<name>, e.g. lobotomy_remake:human_spawn_egg, and the
	 * item's language and model resources are keyed by that id.
	 */
	public static final RegistryObject<Item> HUMAN_SPAWN_EGG = REGISTRY.register("human_spawn_egg",
			() -> new ForgeSpawnEggItem(LobotomyRemakeModEntities.HUMAN, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> NIZH = REGISTRY.register("nizh", () -> new NizhItem());
	/**
	 * The four meat items follow the numbered pattern meat_1 to meat_4, each with its own class,
	 * so adding a fifth needs both a new class and a field here.
	 */
	public static final RegistryObject<Item> MEAT_1 = REGISTRY.register("meat_1", () -> new Meat1Item());
	public static final RegistryObject<Item> MEAT_2 = REGISTRY.register("meat_2", () -> new Meat2Item());
	public static final RegistryObject<Item> MEAT_3 = REGISTRY.register("meat_3", () -> new Meat3Item());
	public static final RegistryObject<Item> MEAT_4 = REGISTRY.register("meat_4", () -> new Meat4Item());
}
