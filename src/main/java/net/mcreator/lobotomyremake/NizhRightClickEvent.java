/*
 * Makes the lobotomy_remake:nizh item cost its user 2 points of generic damage and reward one of
 * four meat items when right-clicked on the server. The cooldown is an int named "nizh_cd" in the
 * player's persistent NBT. The click handler sets it to 60 and refuses clicks while it is above
 * zero. The tick handler counts it down by one per server tick.
 */
package net.mcreator.lobotomyremake;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * No modid is given, so the class is registered under the default bus subscription of the mod that
 * loads it.
 */
@Mod.EventBusSubscriber
public class NizhRightClickEvent {
    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        Level world = event.getLevel();
        ItemStack itemstack = event.getItemStack();
        if (player == null) return;
        // The whole effect, including the cooldown write, runs only on the logical server.
        if (world.isClientSide()) return;
        // Проверка на предмет nizh
        if (itemstack.getItem() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("lobotomy_remake:nizh"))) {
            // Кулдаун через NBT
            if (player.getPersistentData().getInt("nizh_cd") > 0) return;
            // The cooldown is set before the damage, so 60 ticks (3 seconds at 20 ticks per
            // second) must pass before the next use.
            player.getPersistentData().putInt("nizh_cd", 60); // 60 тиков
            // Наносим урон 2 единицы
            player.hurt(player.damageSources().generic(), 2.0F);
            // Шанс мяса
            RandomSource random = world.getRandom();
            // The result is 1 to 4 with equal chance, and each value maps to one meat item.
            int rand = random.nextInt(4) + 1;
            ItemStack item = ItemStack.EMPTY;
            switch (rand) {
                case 1 -> item = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("lobotomy_remake:meat_1")));
                case 2 -> item = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("lobotomy_remake:meat_2")));
                case 3 -> item = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("lobotomy_remake:meat_3")));
                case 4 -> item = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("lobotomy_remake:meat_4")));
            }
            if (!item.isEmpty()) {
                // Inventory.add returns false when the stack does not fit, and the meat is then
                // dropped at the player instead.
                if (!player.getInventory().add(item)) {
                    player.drop(item, false);
                }
            }
        }
    }

    // Отслеживание NBT-кулдауна
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        // One step per tick: the event fires in both phases.
        if (event.phase != TickEvent.Phase.END) return;
        // Counting down only on the server keeps the NBT value in step with the server-side check
        // in onRightClick.
        if (player.level().isClientSide()) return;
        int cd = player.getPersistentData().getInt("nizh_cd");
        // A value of 60 reaches 0 after 60 ticks and is never pushed below zero.
        if (cd > 0) player.getPersistentData().putInt("nizh_cd", cd - 1);
    }
}
