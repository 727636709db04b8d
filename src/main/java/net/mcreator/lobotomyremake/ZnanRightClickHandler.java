/*
 * On the client, takes over the use-item key while no screen is open and a lobotomy_remake:znan
 * item is in either hand. It plays the listok sound if that sound is registered and opens
 * DiagnozScreen for the local player's UUID. It then cancels the event so the item's normal use
 * does not follow.
 */
package net.mcreator.lobotomyremake;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "lobotomy_remake", value = Dist.CLIENT)
class ZnanRightClickHandler {

    @SubscribeEvent
    public static void onRightClick(InputEvent.InteractionKeyMappingTriggered event) {
        if (!event.isUseItem()) return;
        if (Minecraft.m_91087_().f_91080_ != null) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        ItemStack mainHandItem = mc.f_91074_.m_21205_();
        ItemStack offHandItem = mc.f_91074_.m_21206_();

        Item znanItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("lobotomy_remake", "znan"));
        // If znan is not registered, every click passes through unchanged.
        if (znanItem == null) return;

        boolean hasZnan = (!mainHandItem.m_41619_() && mainHandItem.m_41720_() == znanItem) ||
                (!offHandItem.m_41619_() && offHandItem.m_41720_() == znanItem);

        if (!hasZnan) return;

        // Воспроизводим звук
        var sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lobotomy_remake", "listok"));
        if (sound != null) {
            mc.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(sound, 1.0F));
        }

        mc.m_91152_(new DiagnozScreen(mc.f_91074_.m_20148_()));
        // Cancelling only happens once the screen has been opened; clicks that fail any earlier
        // check keep their normal behaviour.
        event.setCanceled(true);
    }
}
