/*
 * Makes server players drop a single item from a random inventory slot each time a per-player tick
 * counter reaches LobotomyConfig.itemDropDelay. The counters live in a static map keyed by player
 * UUID and advance only while itemDropEnabled is set.
 */
package net.mcreator.lobotomyremake;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RandomItemDropHandler {
    private static final Random RANDOM = new Random();
    private static final Map<UUID, Integer> playerTickMap = new HashMap<>();
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        if (!(event.player instanceof ServerPlayer player)) return;
        if (!LobotomyConfig.itemDropEnabled) return;

        UUID uuid = player.m_20148_();
        // A player seen for the first time starts from 0; with a delay of 1200, the first drop
        // comes on the player's 1200th counted tick.
        int ticks = playerTickMap.getOrDefault(uuid, 0);
        ticks++;

        if (ticks >= LobotomyConfig.itemDropDelay) {
            // The reset happens even if all ten tries land on empty slots, so such a round drops
            // nothing.
            ticks = 0;
            Inventory inv = player.m_150109_();
            // Up to 10 tries to hit a non-empty slot, then drop one item from it
            for (int i = 0; i < 10; i++) {
                int slot = RANDOM.nextInt(inv.m_6643_());
                ItemStack stack = inv.m_8020_(slot);
                if (!stack.m_41619_()) {
                    // Splits one item off and leaves the slot one smaller; a stack of 5 becomes 4,
                    // and 1 is thrown.
                    ItemStack drop = stack.m_41620_(1);
                    player.m_36176_(drop, true);
                    break;
                }
            }
        }
        // Stored on every tick, including the reset value 0.
        playerTickMap.put(uuid, ticks);
    }
}
