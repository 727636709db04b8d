/*
 * Sets the player's master volume to 0.4 and runs spans of 99, 200 and 100 ticks under a 300-tick
 * cycle, expecting exactly one volume line in each: a boost to 2.0, a restore to 0.4, then a boost
 * again.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.client.main.Game;
import net.minecraft.sounds.SoundSource;

import org.junit.jupiter.api.Test;

/** With epicsound on, the master volume is 2.0 for 100 ticks of every epicsoundtime, then the player's own. */
class LoudnessTest {
	@Test
	void boostsTheMasterVolumeThenRestoresIt() {
		Game g = Play.game("epicsoundtime = 300");
		g.mc.f_91066_.volumes.put(SoundSource.MASTER, .4f);
		assertEquals(List.of("volume: master 2.0"), Play.lines(() -> g.ticks(99)).stream().filter(l -> l.startsWith("volume")).toList());
		assertEquals(List.of("volume: master 0.4"), Play.lines(() -> g.ticks(200)).stream().filter(l -> l.startsWith("volume")).toList());
		assertEquals(List.of("volume: master 2.0"), Play.lines(() -> g.ticks(100)).stream().filter(l -> l.startsWith("volume")).toList());
		assertEquals(2f, g.mc.m_91106_().volumes.get(SoundSource.MASTER));
		// This tick ends the second boost, so the stored value read through m_91106_ returns to
		// 0.4.
		g.tick();
		assertEquals(.4f, g.mc.m_91106_().volumes.get(SoundSource.MASTER));
	}
}
