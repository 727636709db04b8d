/*
 * Waits for the glitched screenshot draw and checks when it appears: 12000 past a multiple of
 * 12020. It then checks that it covers the 427 by 240 screen, stays for 20 ticks and then goes,
 * and that its texture is freed. The second test reads eight photos and sorts each into one of
 * seven glitch kinds by its pixel pattern.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.NativeImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.GuiGraphics.Draw;
import net.minecraft.client.main.Game;
import net.minecraft.client.main.Out;

import org.junit.jupiter.api.Test;

/** The screenshot of tick 8844 is shown glitched, full screen, at 12000 for 20 ticks, one of seven ways. */
class GlitchPhotoTest {
	/**
	 * C is the colour Screenshot yields here; W is opaque white. The pixel checks below compare
	 * against them.
	 */
	static final int C = Screenshot.COLOR, W = 0xFFFFFFFF;

	@Test
	void showsTheGlitchedPhotoFor20Ticks() {
		Game g = Play.game();
		Draw d = next(g);
		// The first photo is drawn at a tick that is 12000 past a multiple of 12020.
		assertEquals(12000, Out.tick % 12020);
		assertEquals(List.of(0, 0, 427, 240, false), List.of(d.x(), d.y(), d.w(), d.h(), d.missing()));
		// The same draw repeats on 19 more ticks, making 20 in all. The twentieth tick after the
		// first shows none.
		for (int i = 1; i < 20; i++) {
			g.tick();
			assertEquals(d, photo(g));
		}
		g.tick();
		assertEquals(null, photo(g));
		assertFalse(g.mc.m_91097_().has(d.texture()), "the texture is released");
	}

	@Test
	void eachPhotoIsOneOfTheSevenGlitches() {
		Game g = Play.game();
		for (int n = 0; n < 8; n++) {
			NativeImage im = g.mc.m_91097_().get(next(g).texture()).pixels();
			// top is the most common colour in row 0 and row is the most common in row 1. Every
			// pixel is then expected to match top on rows where y % 4 == 0 and row on the others.
			// bad counts the pixels that do not.
			int top = mode(im, 0), row = mode(im, 1), bad = 0, w = im.m_84982_(), h = im.m_85084_();
			for (int y = 0; y < h; y++)
				for (int x = 0; x < w; x++)
					if (im.m_84985_(x, y) != (y % 4 == 0 ? top : row)) bad++;
			// If both rows are still C, this is the random-pixel glitch. Some pixels must change,
			// but no more than w*h/20, which is 5%.
			if (top == C && row == C) assertTrue(bad > 0 && bad <= w * h / 20, "random pixels: " + bad);
			else {
				assertEquals(0, bad);
				// Otherwise the image must match exactly one of six patterns. One is white lines
				// on every fourth row over C; the other five are a single flat tint. With the
				// random kind that makes seven.
				assertTrue(List.of(List.of(W, C), same(0xFF993366), same(0xFFCC9966), same(0xFF19334C), same(0xFF83B6E9), same(0xFFC90000))
						.contains(List.of(top, row)), Integer.toHexString(top) + " " + Integer.toHexString(row));
			}
			// Skips past the 20 ticks of this photo before waiting for the next.
			g.ticks(20);
		}
	}

	private static List<Integer> same(int c) { return List.of(c, c); }

	/**
	 * Ticks up to 12021 times until a photo draw appears. This covers one full 12020-tick cycle
	 * plus the first shown tick, and requireNonNull fails if none appears.
	 */
	private static Draw next(Game g) {
		for (int i = 0; i < 12021 && photo(g) == null; i++) g.tick();
		return Objects.requireNonNull(photo(g));
	}

	/**
	 * Finds the first draw whose texture is a dynamic lobotomy_remake_glitch_ texture. Returns
	 * null before any frame exists or when none is drawn.
	 */
	private static Draw photo(Game g) {
		return g.lastFrame == null ? null : g.lastFrame.draws().stream()
				.filter(d -> d.texture() != null && d.texture().toString().startsWith("minecraft:dynamic/lobotomy_remake_glitch_")).findFirst().orElse(null);
	}

	/**
	 * Counts each colour in row y and returns the most frequent one. On a tie, the winner depends
	 * on the map's iteration order.
	 */
	private static int mode(NativeImage im, int y) {
		Map<Integer, Integer> n = new HashMap<>();
		for (int x = 0; x < im.m_84982_(); x++) n.merge(im.m_84985_(x, y), 1, Integer::sum);
		return n.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
	}
}
