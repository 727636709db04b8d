/*
 * Periodically scrambles the local player's movement input for a short burst. While a player
 * exists, the tick handler advances a cycle counter, sets effectActive during its first 160 ticks
 * and picks a new mapping on each wrap. The input handler then remaps the strafe and forward
 * values through transform.
 */
package net.mcreator.lobotomyremake.client;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lobotomy_remake", value = Dist.CLIENT)
public class Klass {

    private static int timer = 0;
    private static boolean effectActive = false;
    private static int currentMapping = 0;

    private static final Random random = new Random();

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        timer++;

        // The counter cycles through 0 to 7542 and reads 0 only on a wrap. The first cycle after
        // loading therefore keeps mapping 0, which changes nothing.
        if (timer >= 7543) {
            timer = 0;
        }

        effectActive = timer < 160;

        if (timer == 0) {
            currentMapping = random.nextInt(8);
        }
    }

    @SubscribeEvent
    public static void onMovementInput(MovementInputUpdateEvent event) {
        if (!effectActive) return;
        if (event.getEntity() != Minecraft.m_91087_().f_91074_) return;

        Input input = event.getInput();

        float[] transformed = transform(input.f_108566_, input.f_108567_, currentMapping);

        input.f_108566_ = transformed[0];
        input.f_108567_ = transformed[1];
    }

    private static float[] transform(float strafe, float forward, int mapping) {
        switch (mapping) {
            case 0: return new float[]{strafe, forward};
            case 1: return new float[]{-strafe, forward};
            case 2: return new float[]{strafe, -forward};
            case 3: return new float[]{-strafe, -forward};
            // Mappings 4 to 7 swap the axes as well. For example, forward 1 and strafe 0 become
            // strafe 1 and forward -0.
            case 4: return new float[]{forward, -strafe};
            case 5: return new float[]{-forward, strafe};
            case 6: return new float[]{forward, strafe};
            case 7: return new float[]{-forward, -strafe};
            default: return new float[]{strafe, forward};
        }
    }
}
