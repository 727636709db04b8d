// Stand-in for Minecraft's Entity: identity, position, rotation, tick count, air and persistent data.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.client.main.Out;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    public float yRot, xRot;
    public int f_19797_;
    private boolean removed, noGravity;
    private int airSupply = 300;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public UUID m_20148_() { return uuid; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Level m_9236_() { return level; }
    public Level level() { return level; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public boolean isNoGravity() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public int getAirSupply() { return airSupply; }
    public void m_20301_(int air) { airSupply = air; }
    public CompoundTag getPersistentData() { return persistentData; }
    public DamageSources m_269291_() { return level.damageSources(); }
    public DamageSources damageSources() { return m_269291_(); }
    public boolean m_6084_() { return !removed; }
    public boolean isRemoved() { return removed; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_146870_() {
        if (removed) return;
        removed = true;
        if (!level.isClientSide && type != null) Out.line("entity discarded: " + ForgeRegistries.ENTITY_TYPES.getKey(type));
    }

    /** Only players take chat lines; see Player. */
    public void m_213846_(Component message) {
    }

    /**
     * Only a line naming the sound is printed here, and volume and pitch are ignored; in Minecraft
     * the level plays the sound at the entity's position unless the entity is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        Out.line("sound: " + sound);
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean hurt(DamageSource source, float amount) { return m_6469_(source, amount); }

    /**
     * The tick count goes up inside tick here; in Minecraft the level increments it before calling
     * tick.
     */
    public void tick() {
        f_19797_++;
    }
}
