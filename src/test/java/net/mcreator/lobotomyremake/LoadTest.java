/*
 * Loads the game once and inspects what loading left behind: 16 item and 8 sound entries in the
 * lobotomy_remake namespace, an attribute supplier and a renderer for each of six mob types, and
 * the exact ordered contents of two creative tabs.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The mod loads and registers its items, mobs and sounds, and fills the two vanilla tabs. */
class LoadTest {
	@Test
	void registersEverythingAndFillsTheTabs() {
		// Called only for its loading side effect; the returned game is not needed here.
		Play.game();
		assertEquals(16, ForgeRegistries.ITEMS.entries().keySet().stream().filter(k -> k.getNamespace().equals("lobotomy_remake")).count());
		assertEquals(8, ForgeRegistries.SOUND_EVENTS.entries().keySet().stream().filter(k -> k.getNamespace().equals("lobotomy_remake")).count());
		for (String id : List.of("medic", "sheet", "kall", "pidor", "labyby", "human")) {
			var type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("lobotomy_remake", id));
			assertNotNull(DefaultAttributes.getSupplier(type), id);
			assertNotNull(EntityRenderersEvent.RENDERERS.get(type), id);
		}
		// Equality with the whole list means the tab holds exactly these six eggs in this order,
		// with human before pidor.
		assertEquals(List.of("lobotomy_remake:medic_spawn_egg", "lobotomy_remake:sheet_spawn_egg", "lobotomy_remake:kall_spawn_egg",
				"lobotomy_remake:human_spawn_egg", "lobotomy_remake:pidor_spawn_egg", "lobotomy_remake:labyby_spawn_egg"), ids(CreativeModeTabs.f_256731_));
		assertEquals(List.of("lobotomy_remake:sumka"), ids(CreativeModeTabs.f_256869_));
	}

	private static List<String> ids(net.minecraft.resources.ResourceKey<net.minecraft.world.item.CreativeModeTab> tab) {
		// Each stack is reduced to its item's string form so it can be compared with namespaced
		// ids.
		return CreativeModeTabs.CONTENTS.get(tab).stream().map(ItemStack::m_41720_).map(String::valueOf).toList();
	}
}
