package net.mcreator.lobotomyremake;

import net.mcreator.lobotomyremake.init.LobotomyRemakeModEntities;
import net.mcreator.lobotomyremake.init.LobotomyRemakeModItems;
import net.mcreator.lobotomyremake.init.LobotomyRemakeModSounds;
import net.mcreator.lobotomyremake.init.LobotomyRemakeModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point. Forge builds it once while loading; the deferred registers join the mod
 * bus here so that they fill when the registries fire.
 */
@Mod("lobotomy_remake")
public class LobotomyRemakeMod {
	public static final String MODID = "lobotomy_remake";

	public LobotomyRemakeMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		LobotomyRemakeModSounds.REGISTRY.register(bus);
		LobotomyRemakeModItems.REGISTRY.register(bus);
		LobotomyRemakeModEntities.REGISTRY.register(bus);
		LobotomyRemakeModTabs.REGISTRY.register(bus);
		LobotomyConfig.register();
	}
}
