// Stand-in for Minecraft's RenderSystem: keeps the shader colour, texture and blend state that draws record.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static final float[] SHADER_COLOR = {1, 1, 1, 1};
    public static ResourceLocation shaderTexture;
    public static boolean blend;

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void setShaderTexture(int unit, ResourceLocation texture) { shaderTexture = texture; }

    public static void setShaderColor(float r, float g, float b, float a) {
        SHADER_COLOR[0] = r;
        SHADER_COLOR[1] = g;
        SHADER_COLOR[2] = b;
        SHADER_COLOR[3] = a;
    }
}
