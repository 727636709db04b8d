// Stand-in for Minecraft's LivingEntity: health from its type's attributes, effects that run down, hands.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.main.Out;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final float maxHealth;
    private float health;
    protected final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier attributes = DefaultAttributes.getSupplier(type);
        // Max health is fixed here, 20 when the type has no attributes; Minecraft reads the
        // max-health attribute on each call, so modifiers change it.
        maxHealth = attributes == null ? 20 : (float) attributes.getValue(Attributes.f_22276_);
        health = maxHealth;
    }

    /** Whether what happens to this entity is shown to the player: true for the server's player. */
    protected boolean reports() { return false; }

    public float getHealth() { return health; }
    public float getMaxHealth() { return maxHealth; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(maxHealth, health)); }
    public boolean isDeadOrDying() { return health <= 0; }
    public Map<MobEffect, MobEffectInstance> getActiveEffects() { return effects; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    /**
     * This replaces any instance of the same effect and always returns true; Minecraft merges with
     * the existing instance and can refuse the effect.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        if (reports()) Out.line("effect added: " + effect.getEffect() + " " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier());
        return true;
    }

    public boolean addEffect(MobEffectInstance effect) { return m_7292_(effect); }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public boolean m_21195_(MobEffect effect) {
        if (effects.remove(effect) == null) return false;
        if (reports()) Out.line("effect removed: " + effect);
        return true;
    }

    public void removeAllEffects() {
        new ArrayList<>(effects.keySet()).forEach(this::m_21195_);
    }

    public ItemStack m_21205_() { return ItemStack.EMPTY; }
    public ItemStack m_21206_() { return ItemStack.EMPTY; }
    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }

    public void m_21190_(InteractionHand hand) {
        if (reports()) Out.line("item broke in " + hand);
    }

    /**
     * The full amount is taken here; Minecraft also applies armour and post-hit invulnerability.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().isClientSide || isDeadOrDying()) return false;
        setHealth(health - amount);
        if (reports()) Out.line("damage taken: " + amount + " " + source.type() + ", health left " + health);
        if (isDeadOrDying()) die();
        return true;
    }

    protected void die() {
    }

    @Override
    public void tick() {
        super.tick();
        for (MobEffectInstance effect : new ArrayList<>(effects.values())) {
            if (!effect.tick()) m_21195_(effect.getEffect());
        }
    }
}
