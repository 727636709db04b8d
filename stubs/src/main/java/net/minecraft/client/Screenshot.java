// Stand-in for Minecraft's Screenshot: there is no real frame, so the image is the window's size in one known colour.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.NativeImage;

public class Screenshot {
    public static final int COLOR = 0xFF336699;

    public static NativeImage m_92279_(RenderTarget target) {
        NativeImage image = new NativeImage(target.width, target.height);
        for (int x = 0; x < target.width; x++) for (int y = 0; y < target.height; y++) image.m_84988_(x, y, COLOR);
        return image;
    }
}
