/*
 * On the client, when the local player logs in, posts a one-time chat banner to that player: a red
 * header line followed by two labelled support links, each shown in blue and opening its address
 * when clicked.
 */
package net.mcreator.lobotomyremake;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lobotomy_remake", value = Dist.CLIENT)
public class JoinMessageHandler {

    @SubscribeEvent
    public static void onPlayerJoin(ClientPlayerNetworkEvent.LoggingIn event) {
        Minecraft mc = Minecraft.m_91087_();
        // If the local player isn't set yet when the login event arrives, the banner is skipped
        // for this session; nothing retries it.
        if (mc.f_91074_ != null) {
            // Основной текст
            MutableComponent message = Component.m_237113_("Salvation Archives : Lobotomy. Remake by RemakeAuthor. Current version 2.1!!! Thanks for the 10,000 downloads . Original author - OriginalAuthor\n")
                    .m_130940_(ChatFormatting.RED)
                    // Первая ссылка
                    .m_7220_(Component.m_237113_("My patreon - ")
                            .m_130940_(ChatFormatting.WHITE))
                    .m_7220_(Component.m_237113_("https://remake-author.example/support\n")
                            .m_130948_(Style.f_131099_.m_131140_(ChatFormatting.BLUE).m_131162_(true)
                                    .m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://remake-author.example/support"))))
                    // Вторая ссылка
                    .m_7220_(Component.m_237113_("OriginalAuthor`s patreon - ")
                            .m_130940_(ChatFormatting.WHITE))
                    .m_7220_(Component.m_237113_("https://original-author.example/support")
                            .m_130948_(Style.f_131099_.m_131140_(ChatFormatting.BLUE).m_131162_(true)
                                    .m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://original-author.example/support"))));

            // The whole chain is one component, so the header, labels and links arrive as a single
            // message, and the newline characters inside the text split it into lines.
            mc.f_91074_.m_213846_(message);
        }
    }
}
