/*
 * Opens an ArchiveScreen on the client when a player right-clicks with the item whose registry key
 * is lobotomy_remake:archive, then cancels the event with a SUCCESS result so the use ends there.
 */
package net.mcreator.lobotomyremake;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "lobotomy_remake", value = Dist.CLIENT)
public class ArchiveUseHandler {
    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {

        // The event also fires on the server; the screen opens once, on the client.
        if (!event.getLevel().m_5776_()) return;
        ItemStack stack = event.getItemStack();

        if (stack == null) return;

        // The key is compared as text, so only the full namespace:path form matches.
        String itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
        if (!itemId.equals("lobotomy_remake:archive")) return;

        Minecraft.m_91087_().m_91152_(new ArchiveScreen());

        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }
}
