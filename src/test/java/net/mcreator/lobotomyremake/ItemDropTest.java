/*
 * Fills all 41 inventory slots with copies of one stack, kept in a static array so their counts
 * can be summed, and filters printed lines for drop events. The timed test runs first, and the
 * empty-slot test reuses the same game because Play.game returns the cached one.
 */
package net.mcreator.lobotomyremake;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Every itemdropdelay ticks one item falls out of a non-empty slot; with no items nothing falls. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ItemDropTest {
	static final ItemStack[] slots = new ItemStack[41];

	static List<String> drops(Runnable r) {
		return Play.lines(r).stream().filter(l -> l.startsWith("item dropped")).toList();
	}

	static void fill(ItemStack stack) {
		var inv = Play.game("itemdropdelay = 20").player.m_150109_();
		for (int i = 0; i < slots.length; i++) inv.setItem(i, slots[i] = stack.copy());
	}

	@Test
	@Order(1)
	void dropsOneItemEveryDelay() {
		var g = Play.game("itemdropdelay = 20");
		fill(Play.hold("minecraft:stick", 2));
		assertEquals(List.of(), drops(() -> g.ticks(18)));
		// 41 slots of 2 sticks hold 82, so the first drop leaves 81 and the second 80, the two
		// values n takes.
		for (int n = 81; n >= 80; n--) {
			assertEquals(List.of("item dropped: 1 minecraft:stick"), drops(g::tick));
			assertEquals(n, Arrays.stream(slots).mapToInt(ItemStack::getCount).sum());
			assertEquals(List.of(), drops(() -> g.ticks(19)));
		}
	}

	@Test
	@Order(2)
	void emptySlotsDropNothing() {
		fill(ItemStack.EMPTY);
		assertEquals(List.of(), drops(() -> Play.game().ticks(40)));
	}
}
