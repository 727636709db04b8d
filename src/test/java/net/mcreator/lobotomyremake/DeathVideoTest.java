/*
 * Kills the player twice. Each time it ticks 150 times on the death screen while collecting every
 * non-missing texture under dead/. The deadz sound must play exactly once, no frame may repeat,
 * and playback must end on frames_0098. Respawning between rounds must let the video start again.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.main.Game;

import org.junit.jupiter.api.Test;

/** On the death screen the death frames play once with deadz, and again after the next death. */
class DeathVideoTest {
	@Test
	void playsOncePerDeath() {
		Game game = Play.game();
		for (int death = 0; death < 2; death++) {
			// 100 generic damage is enough to kill at full health and bring up the DeathScreen.
			game.player.m_6469_(game.player.m_9236_().damageSources().generic(), 100);
			List<String> frames = new ArrayList<>();
			List<String> lines = Play.lines(() -> {
				for (int i = 0; i < 150; i++) {
					game.tick();
					game.lastFrame.draws().stream().filter(d -> d.texture() != null && !d.missing())
							.map(d -> d.texture().getPath()).filter(t -> t.startsWith("dead/")).forEach(frames::add);
				}
			});
			assertInstanceOf(DeathScreen.class, game.mc.f_91080_);
			assertEquals(1, lines.stream().filter(l -> l.equals("sound: lobotomy_remake:deadz")).count());
			// Comparing the list with its distinct copy shows that each frame was drawn once, so
			// the video did not loop within 150 ticks.
			assertEquals(frames.stream().distinct().toList(), frames);
			assertEquals("dead/frames_0098.png", frames.get(frames.size() - 1));
			// At least 97 frames must be seen, ending on 0098, so at most a frame or two may be
			// skipped.
			assertTrue(frames.size() >= 97, frames.toString());
			// The extra tick after respawning lets the death state clear before the next round's
			// kill.
			game.respawn();
			game.tick();
		}
	}
}
