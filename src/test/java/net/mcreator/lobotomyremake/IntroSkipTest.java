/*
 * Loads a game on a temporary folder and opens the title so the intro video starts. It then
 * resizes the screen to restart the video and holds Escape for two real seconds. Frames are polled
 * until the TitleScreen comes back. Exactly one video frame and a full green bar of width 100 may
 * be seen, and the intro sound must not be left playing.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Game;

import org.junit.jupiter.api.Test;

/** A resize restarts the intro video; holding Escape for 2 seconds skips it at its first frame, with the bar full. */
class IntroSkipTest {
	@Test
	void escapeHeldTwoSecondsSkips() throws Exception {
		Game game = Game.load(Files.createTempDirectory("skip"));
		game.openTitle();
		game.frame();
		// Calling init again at 427 by 240 acts as a resize, which restarts the video from its
		// first frame.
		game.mc.f_91080_.init(game.mc, 427, 240);
		game.holdKey(256);
		// The two seconds are wall-clock time, so the hold is measured in real milliseconds rather
		// than ticks.
		Thread.sleep(2000);
		Set<String> seen = new HashSet<>();
		// Polls every 5 ms for up to 5 s until the title returns. Blit textures are recorded by
		// path, and pure green fills (0xFF00FF00) as "bar" plus their width.
		for (long start = System.currentTimeMillis(); !(game.mc.f_91080_ instanceof TitleScreen) && System.currentTimeMillis() - start < 5000; Thread.sleep(5))
			game.frame().draws().stream().filter(d -> d.kind().equals("blit") || d.color() == 0xFF00FF00).forEach(d -> seen.add(d.texture() != null ? d.texture().getPath() : "bar " + d.w()));
		assertInstanceOf(TitleScreen.class, game.mc.f_91080_);
		// Two entries means one video frame and one bar state. The video never advanced past its
		// first frame, and the bar was full when the skip happened.
		assertEquals(2, seen.size(), seen.toString());
		assertTrue(seen.contains("bar 100"));
		assertEquals(List.of(), game.mc.m_91106_().playing, "no copy of the sound is left playing");
	}
}
