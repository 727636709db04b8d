// Stand-in for Minecraft's NativeImage: an RGBA pixel array held in memory, each pixel an int 0xAABBGGRR as the game's.
package com.mojang.blaze3d.platform;

public class NativeImage implements AutoCloseable {
    private final int width, height;
    private int[] pixels;

    public NativeImage(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public int m_84982_() { return width; }
    public int m_85084_() { return height; }
    public int m_84985_(int x, int y) { return pixels[y * width + x]; }
    public void m_84988_(int x, int y, int rgba) { pixels[y * width + x] = rgba; }

    @Override
    public void close() { pixels = null; }
}
