/*
 * Adds the six spawn eggs and one item to two vanilla creative tabs when their contents are built.
 * The mod's own tab registry is created but holds no entries in this class.
 */
package net.mcreator.lobotomyremake.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LobotomyRemakeModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"lobotomy_remake");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The tab key is tested on each event, so building a tab runs this once, and the eggs land
		// in call order, HUMAN before PIDOR, whatever the item registration order.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(LobotomyRemakeModItems.MEDIC_SPAWN_EGG.get());
			tabData.m_246326_(LobotomyRemakeModItems.SHEET_SPAWN_EGG.get());
			tabData.m_246326_(LobotomyRemakeModItems.KALL_SPAWN_EGG.get());
			tabData.m_246326_(LobotomyRemakeModItems.HUMAN_SPAWN_EGG.get());
			tabData.m_246326_(LobotomyRemakeModItems.PIDOR_SPAWN_EGG.get());
			tabData.m_246326_(LobotomyRemakeModItems.LABYBY_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(LobotomyRemakeModItems.SUMKA.get());
		}
	}
}
