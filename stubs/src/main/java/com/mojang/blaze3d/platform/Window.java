// Stand-in for Minecraft's Window: a fixed 854x480 window at GUI scale 2, with no real surface.
package com.mojang.blaze3d.platform;

public class Window {
    public static final int WIDTH = 854, HEIGHT = 480, SCALE = 2;

    public long m_85439_() { return 1L; }
    public int m_85445_() { return WIDTH / SCALE; }
    public int m_85446_() { return HEIGHT / SCALE; }
}
