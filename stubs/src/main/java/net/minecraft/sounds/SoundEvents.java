// Stand-in for Minecraft's SoundEvents: the one vanilla sound the project plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final Holder.Reference<SoundEvent> f_11689_ =
            new Holder.Reference<>(SoundEvent.m_262824_(new ResourceLocation("minecraft", "ambient.cave")));
}
