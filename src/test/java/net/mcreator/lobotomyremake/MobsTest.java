/*
 * For each of six mob ids, uses its spawn egg and requires a spawn line for that id. The newest
 * overworld entity is taken as the mob; its renderer gives a texture, a GeckoLib renderer adds
 * model and animation resources, and each location must be present through
 * game.mc.m_91098_().m_213713_.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.EntityRenderersEvent;

import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** Each mob's egg spawns it, and its renderer's texture (and GeckoLib model and animation) ship with the mod. */
class MobsTest {
	@Test
	@SuppressWarnings({"rawtypes", "unchecked"})
	void eggsSpawnMobsWhoseFilesResolve() {
		Game game = Play.game();
		for (String id : List.of("medic", "sheet", "kall", "pidor", "labyby", "human")) {
			Play.hold("lobotomy_remake:" + id + "_spawn_egg", 1);
			List<String> lines = Play.lines(game::useItem);
			assertTrue(lines.stream().anyMatch(l -> l.startsWith("entity spawned: lobotomy_remake:" + id + " ")), id + lines);
			List<Entity> all = game.server.overworld().getEntities();
			// The spawned mob is taken to be the last element of getEntities().
			Entity mob = all.get(all.size() - 1);
			EntityRenderer r = EntityRenderersEvent.RENDERERS.get(mob.getType());
			List<ResourceLocation> files = new java.util.ArrayList<>(List.of(r.m_5478_(mob)));
			if (r instanceof GeoEntityRenderer g)
				files.addAll(List.of(g.getGeoModel().getModelResource((GeoAnimatable) mob), g.getGeoModel().getAnimationResource((GeoAnimatable) mob)));
			// Only pidor and labyby count three files, as GeckoLib renderers; the other four count
			// just the texture.
			assertEquals(id.matches("pidor|labyby") ? 3 : 1, files.size(), id);
			for (ResourceLocation f : files) assertTrue(game.mc.m_91098_().m_213713_(f).isPresent(), f.toString());
		}
	}
}
