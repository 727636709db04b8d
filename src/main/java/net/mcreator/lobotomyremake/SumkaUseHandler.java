/*
 * Turns right-clicks with the lobotomy_remake:sumka item into a five-step reward sequence. A
 * "uses" counter in the stack's tag picks the reward, and each use also applies 20 damage to the
 * stack. The fifth use gives the archive item and consumes the bag. Rewards that do not fit in the
 * inventory are dropped through giveOrDrop.
 */
package net.mcreator.lobotomyremake;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SumkaUseHandler {

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        ItemStack stack = event.getItemStack();

        // Any other item is left to its normal handling, and the event is not cancelled.
        if (!stack.m_150930_(ForgeRegistries.ITEMS.getValue(new ResourceLocation("lobotomy_remake:sumka")))) return;

        event.setCanceled(true); // предотвращаем обычное поведение предмета

        CompoundTag tag = stack.m_41784_();
        // The counter is read before damage is applied, and its value alone selects the branch
        // below.
        int uses = tag.m_128451_("uses"); // сколько раз уже использовано

        // Снимаем 20 единиц прочности
        stack.m_41622_(20, player, p -> p.m_21190_(p.m_7655_()));

        // Values of 5 or more match no case, so such a stack only takes the 20 damage and
        // increments the counter.
        switch (uses) {
            case 0 -> {
                // 1 раз — thank
                giveOrDrop(player, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("lobotomy_remake:thank"))));
            }
            case 1 -> {
                // 2 раз — 8 предметов
                giveOrDrop(player, new ItemStack(Items.f_42398_, 8));
            }
            case 2 -> {
                // 3 раз — 5 предметов
                giveOrDrop(player, new ItemStack(Items.f_42000_, 5));
            }
            case 3 -> {
                // 4 раз — 9 предметов
                giveOrDrop(player, new ItemStack(Items.f_42410_, 9));
            }
            case 4 -> {
                // 5 раз — архив + уничтожение сумки
                giveOrDrop(player, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("lobotomy_remake:archive"))));
                stack.m_41774_(1); // удаляем сумку
                // Returning here skips the counter increment, since the bag has just been removed.
                return;
            }
        }

        // увеличиваем счётчик
        tag.m_128405_("uses", uses + 1);
    }

    /** What the inventory cannot take is dropped at the player rather than lost. */
    private static void giveOrDrop(ServerPlayer player, ItemStack stack) {
        if (!player.m_36356_(stack)) player.m_36176_(stack, false);
    }
}
