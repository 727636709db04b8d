// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

public class DamageSources {
    private static final DamageSource GENERIC = new DamageSource("generic"), MAGIC = new DamageSource("magic");

    public DamageSource m_269264_() { return GENERIC; }
    public DamageSource generic() { return GENERIC; }
    public DamageSource m_269425_() { return MAGIC; }
    public DamageSource magic() { return MAGIC; }
}
