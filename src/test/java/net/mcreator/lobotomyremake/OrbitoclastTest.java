/*
 * Holds two orbitoclasts and uses one, then checks that use's lines: three 100-tick effects, two
 * sounds, one item left and a post shader from a fixed list of eleven. Over the next 200 ticks
 * there must be nine 1.0 magic hits, the shader must be shut down, and m_109149_ must return null.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.main.Game;

import org.junit.jupiter.api.Test;

/** Using the orbitoclast. */
class OrbitoclastTest {
	@Test
	void givesEffectsSoundsTenHitsAndAShaderForAWhile() {
		Game game = Play.game();
		Play.hold("lobotomy_remake:orbitoclast", 2);
		List<String> use = Play.lines(game::useItem);
		for (String e : List.of("nausea", "slowness", "blindness"))
			assertTrue(use.contains("effect added: minecraft:" + e + " 100 ticks, amplifier 0"), e);
		assertTrue(use.containsAll(List.of("sound: minecraft:ambient.cave", "sound: lobotomy_remake:loba")), use::toString);
		assertEquals(1, game.player.m_21205_().getCount());
		String shader = use.stream().filter(l -> l.startsWith("shader loaded: ")).findFirst().orElseThrow().substring(15);
		assertTrue(List.of("art", "bumpy", "blobs2", "pencil", "deconverge", "invert", "phosphor", "sobel", "desaturate", "wobble", "blobs")
				.contains(shader.replaceAll("minecraft:shaders/post/(\\w+)\\.json", "$1")), shader);
		game.tick();
		// One tick after use health is 19, and the nine further 1.0 hits counted below bring it to
		// 10.
		assertEquals(19, game.player.getHealth());
		List<String> later = Play.lines(() -> game.ticks(200));
		assertEquals(9, later.stream().filter(l -> l.startsWith("damage taken: 1.0 magic")).count(), later::toString);
		assertEquals(10, game.player.getHealth());
		assertTrue(later.contains("shader shut down: " + shader), later::toString);
		assertNull(game.mc.f_91063_.m_109149_());
	}
}
