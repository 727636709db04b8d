/*
 * On player ticks that pass the level check, when the player's tick counter is a positive multiple
 * of effectsInterval, applies one of three potion effects chosen uniformly and then one point of
 * damage.
 */
package net.mcreator.lobotomyremake;

import java.util.Random;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LobotomyEffects {
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Player entity = event.player;
        if (entity.m_9236_().m_5776_()) return;

        // Example: with effectsInterval 4329 this fires at counter values 4329, 8658 and so on;
        // the > 0 test stops it firing at zero.
        if (entity.f_19797_ > 0 && entity.f_19797_ % LobotomyConfig.effectsInterval == 0) {
            int action = RANDOM.nextInt(3);

            // Each effect lasts 60 ticks at amplifier 99.
            if (action == 0) {
                // Замедление
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 99));
            } else if (action == 1) {
                // Тошнота
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 99));
            } else {
                // Слепота
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 99));
            }

            // Обычный урон
            entity.m_6469_(entity.m_269291_().m_269264_(), 1.0F);
        }
    }
}
