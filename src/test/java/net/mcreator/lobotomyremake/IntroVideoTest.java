/*
 * Loads a new game with Game.load, opens the title with key 256 held, and renders frames until a
 * TitleScreen is current or 5000 ms pass. The first 0xFF555555 draw releases the key, and every
 * blit with a loaded texture adds its path to frames. The non-frame printed lines must show the
 * video and its sound finishing before the title, the run must take at least 700 ms, and a second
 * openTitle must not reopen the video.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Game;
import net.minecraft.client.main.Out;

import org.junit.jupiter.api.Test;

/** The first title screen waits for the intro video; an Escape hold released early does not skip it; it plays once per run. */
class IntroVideoTest {
	@Test
	void playsOnceBeforeTheTitleScreen() throws Exception {
		Game game = Game.load(Files.createTempDirectory("intro"));
		int from = Out.LINES.size();
		game.openTitle();
		game.holdKey(256);
		long start = System.currentTimeMillis();
		List<String> frames = new ArrayList<>();
		int bars = 0;
		while (!(game.mc.f_91080_ instanceof TitleScreen) && System.currentTimeMillis() - start < 5000) {
			for (var d : game.frame().draws()) {
				// The counter only advances on a matching colour, so the key is released on the
				// first such draw and the assertion below demands exactly one.
				if (d.color() == 0xFF555555 && bars++ == 0) game.releaseKey(256);
				if (d.kind().equals("blit") && !d.missing()) frames.add(d.texture().getPath());
			}
			Thread.sleep(5);
		}
		long took = System.currentTimeMillis() - start;
		List<String> lines = Out.since(from);
		assertEquals(List.of("screen opened: VideoScreen", "sound: lobotomy_remake:tutor", "sound stopped: lobotomy_remake:tutor",
				"screen closed: VideoScreen", "screen opened: TitleScreen"), lines.stream().filter(l -> !l.startsWith("frame")).toList());
		assertEquals(1, bars);
		assertTrue(took >= 700, took + "ms");
		List<String> distinct = frames.stream().distinct().toList();
		assertEquals(distinct.stream().sorted().toList(), distinct);
		assertTrue(distinct.size() >= 5 && distinct.stream().allMatch(f -> f.startsWith("video_frames/")), distinct.toString());
		assertFalse(Play.lines(game::openTitle).contains("screen opened: VideoScreen"));
		assertInstanceOf(TitleScreen.class, game.mc.f_91080_);
	}
}
