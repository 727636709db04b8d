// Stand-in for Minecraft's Level: its side, time, entities, sounds and randomness.
package net.minecraft.world.level;

import java.util.List;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD =
            ResourceKey.create(ResourceKey.createRegistryKey(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
    public final boolean isClientSide;
    private final RandomSource random = RandomSource.create();
    private final DamageSources damageSources = new DamageSources();
    private final RegistryAccess registryAccess = new RegistryAccess();

    protected Level(boolean clientSide) { isClientSide = clientSide; }

    public boolean m_5776_() { return isClientSide; }
    public boolean isClientSide() { return isClientSide; }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return damageSources; }
    public RegistryAccess registryAccess() { return registryAccess; }
    /**
     * Every level is the overworld here; Minecraft returns the level's own dimension.
     */
    public ResourceKey<Level> m_46472_() { return OVERWORLD; }

    public abstract long m_46467_();

    public abstract MinecraftServer m_7654_();

    public abstract List<? extends Player> m_6907_();

    public abstract List<Entity> getEntities();

    public abstract boolean m_7967_(Entity entity);

    public abstract void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch);
}
