// Stand-in for Minecraft's RenderTarget: the main frame buffer, known only by its size.
package com.mojang.blaze3d.pipeline;

public class RenderTarget {
    public final int width, height;

    public RenderTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
