/*
 * Ticks the shared game to each next multiple of 7543 and passes strafe 1 and forward 0.5 through
 * game.move, reading the two resulting input fields; EIGHT lists the allowed outputs, the first
 * being the input unchanged.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.client.main.Out;
import net.minecraft.client.player.Input;

import org.junit.jupiter.api.Test;

/** For 160 ticks of every 7543 the movement input is remapped, one of eight ways. */
class ScrambledControlsTest {
	static final List<List<Float>> EIGHT = List.of(List.of(1f, .5f), List.of(-1f, .5f), List.of(1f, -.5f), List.of(-1f, -.5f),
			List.of(.5f, -1f), List.of(-.5f, 1f), List.of(.5f, 1f), List.of(-.5f, -1f));

	@Test
	void remapsMovementFor160Ticks() {
		Game g = Play.game();
		List<Float> m = EIGHT.get(0);
		// Up to ten cycles are tried because a cycle may pick the unchanged mapping, which shows
		// no scramble.
		for (int n = 0; n < 10 && m.equals(EIGHT.get(0)); n++) {
			// Out.tick % 7543 is the offset into the cycle, so at tick 7540, for example, this
			// runs 3 ticks.
			g.ticks(7543 - Out.tick % 7543);
			m = move(g, 1, .5f);
		}
		assertNotEquals(EIGHT.get(0), m);
		g.ticks(159);
		assertEquals(m, move(g, 1, .5f));
		g.tick();
		assertEquals(EIGHT.get(0), move(g, 1, .5f));
	}

	@Test
	void eachMappingIsOneOfTheEight() {
		Game g = Play.game();
		for (int n = 0; n < 8; n++) {
			g.ticks(7543 - Out.tick % 7543);
			List<Float> m = move(g, 1, .5f);
			assertTrue(EIGHT.contains(m), m::toString);
		}
	}

	private static List<Float> move(Game g, float strafe, float forward) {
		Input in = g.move(strafe, forward);
		return List.of(in.f_108566_, in.f_108567_);
	}
}
