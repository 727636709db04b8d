/*
 * Runs a game with a 100-tick interval and checks three things: the scare fires on exactly the
 * hundredth tick, it plays one of two sounds, and it loads one post shader from a fixed set. The
 * shader stays for 64 ticks and is then shut down.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Game;

import org.junit.jupiter.api.Test;

/** Every lobotomy_interval ticks a scary sound at the player and a random shader for 64 ticks. */
class AmbientScareTest {
	@Test
	void playsASoundAndShowsAShaderFor64Ticks() {
		Game g = Play.game("lobotomy_interval = 100");
		// No sound or shader line may appear in the first 99 ticks, so the trigger must fall on
		// tick 100 and not earlier.
		assertTrue(Play.lines(() -> g.ticks(99)).stream().noneMatch(l -> l.matches("s(ound|hader).*")));
		List<String> lines = Play.lines(g::tick);
		assertTrue(lines.contains("sound: lobotomy_remake:lobotoma") || lines.contains("sound: lobotomy_remake:strahui"), lines::toString);
		String shader = g.mc.f_91063_.m_109149_().name();
		assertTrue(shader.matches("minecraft:shaders/post/(art|bumpy|blobs2|pencil|bits|deconverge|blur|phosphor|sobel|desaturate|blobs)\\.json"), shader);
		// Exactly one shader line must appear on the trigger tick, and it must load the same
		// shader the renderer now holds.
		assertEquals(List.of("shader loaded: " + shader), lines.stream().filter(l -> l.startsWith("shader")).toList());
		// The shader is loaded on tick 100 and still present after 63 more ticks, at tick 163.
		// That makes 64 ticks on, so tick 164 must shut it down and leave no shader.
		g.ticks(63);
		assertEquals(shader, g.mc.f_91063_.m_109149_().name());
		assertEquals(List.of("shader shut down: " + shader), Play.lines(g::tick).stream().filter(l -> l.startsWith("shader")).toList());
		assertNull(g.mc.f_91063_.m_109149_());
	}
}
