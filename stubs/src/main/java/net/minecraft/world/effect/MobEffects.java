// Stand-in for Minecraft's MobEffects: the three effects the project applies, under both names.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect MOVEMENT_SLOWDOWN = new MobEffect("minecraft:slowness");
    public static final MobEffect CONFUSION = new MobEffect("minecraft:nausea");
    public static final MobEffect BLINDNESS = new MobEffect("minecraft:blindness");
    public static final MobEffect f_19597_ = MOVEMENT_SLOWDOWN;
    public static final MobEffect f_19604_ = CONFUSION;
    public static final MobEffect f_19610_ = BLINDNESS;
}
