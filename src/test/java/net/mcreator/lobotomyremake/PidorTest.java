/*
 * The ordered tests share one game. The first expects a pidor on the first tick after joining,
 * checks its offset from the player and that it has no gravity, matches its yaw and pitch against
 * a probe entity, and sees it discarded 200 ticks after spawning.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.lobotomyremake.entity.PidorEntity;
import net.mcreator.lobotomyremake.init.LobotomyRemakeModEntities;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Every 9000 ticks a pidor floats 10-32 blocks away and 10-30 up, facing the player, for 200 ticks. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PidorTest {
	static final String SPAWNED = "entity spawned: lobotomy_remake:pidor", GONE = "entity discarded: lobotomy_remake:pidor";

	static long count(List<String> lines, String start) {
		return lines.stream().filter(l -> l.startsWith(start)).count();
	}

	@Test
	@Order(1)
	void watcherFloatsFacingThePlayerThenGoes() {
		var g = Play.game();
		var level = g.server.overworld();
		assertEquals(1, count(Play.lines(g::tick), SPAWNED));
		var p = (PidorEntity) level.getEntities().stream().filter(e -> e instanceof PidorEntity).findFirst().get();
		double dx = p.m_20185_() - g.player.m_20185_(), dy = p.m_20186_() - g.player.m_20186_(), dz = p.m_20189_() - g.player.m_20189_();
		double far = Math.hypot(dx, dz);
		assertTrue(far >= 10 && far <= 32 && dy >= 10 && dy <= 30, dx + " " + dy + " " + dz);
		assertTrue(p.isNoGravity());
		// A fresh pidor at the same position, passed through m_21391_ with the player and 180,
		// 180, gives the rotation the spawned one must have.
		var probe = LobotomyRemakeModEntities.PIDOR.get().create(level);
		probe.m_6034_(p.m_20185_(), p.m_20186_(), p.m_20189_());
		probe.m_21391_(g.player, 180, 180);
		assertEquals(probe.yRot, p.yRot);
		assertEquals(probe.xRot, p.xRot);
		assertEquals(0, count(Play.lines(() -> g.ticks(199)), GONE));
		assertEquals(1, count(Play.lines(g::tick), GONE));
		assertTrue(p.isRemoved());
	}

	@Test
	@Order(2)
	void nextWatcherComesAfter9000Ticks() {
		var g = Play.game();
		// The first test spent 1 + 199 + 1 = 201 ticks, and 201 + 8799 = 9000, so the next tick
		// falls 9000 ticks after the first spawn.
		assertEquals(0, count(Play.lines(() -> g.ticks(8799)), SPAWNED));
		assertEquals(1, count(Play.lines(g::tick), SPAWNED));
	}
}
