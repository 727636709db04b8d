/*
 * Shows two draggable image windows whose positions are kept in static fields, so a later
 * ArchiveScreen in the same run opens them where they were left. Clicking a window brings it to
 * the front by moving it to the end of images, which is also the draw order; dragging moves it
 * within bounds, and releasing the button writes the positions back. Right-click, key 256 and
 * m_7379_ all go through closeArchive, which saves once and queues the screen change. From then on
 * isClosing stops drawing and input.
 */
package net.mcreator.lobotomyremake;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ArchiveScreen extends Screen {
    private final List<ImageWindow> images;
    private ImageWindow draggingWindow = null;
    private int dragOffsetX, dragOffsetY;
    private boolean isClosing = false;

    private static final int WINDOW_WIDTH = 338;
    private static final int WINDOW_HEIGHT = 488;

    /**
     * Shared by every ArchiveScreen instance; read only in the constructor and written only by
     * saveWindowPositions.
     */
    private static int diagnoz1X = 50;
    private static int diagnoz1Y = 50;
    private static int pravi2X = 150;
    private static int pravi2Y = 150;

    private class ImageWindow {
        final ResourceLocation texture;
        int x, y;
        final int width, height;

        ImageWindow(ResourceLocation texture, int x, int y, int width, int height) {
            this.texture = texture;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        /**
         * Edges are inclusive: a window at x = 50 with width 338 is hit from 50 to 388.
         */
        boolean isMouseOver(double mouseX, double mouseY) {
            return mouseX >= x && mouseX <= x + width &&
                    mouseY >= y && mouseY <= y + height;
        }
    }

    protected ArchiveScreen() {
        super(Component.m_237113_("Lobotomy Archive"));
        this.images = new ArrayList<>();

        this.images.add(new ImageWindow(
                new ResourceLocation("lobotomy_remake", "textures/screens/diagnoz1.png"),
                diagnoz1X, diagnoz1Y, WINDOW_WIDTH, WINDOW_HEIGHT));

        this.images.add(new ImageWindow(
                new ResourceLocation("lobotomy_remake", "textures/screens/pravi2.png"),
                pravi2X, pravi2Y, WINDOW_WIDTH, WINDOW_HEIGHT));
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Skips drawing once closing has begun, or when f_96541_ is missing or its f_91080_ isn't
        // this screen.
        if (isClosing || f_96541_ == null || f_96541_.f_91080_ != this) {
            return;
        }

        try {
            m_280273_(guiGraphics);

            // Drawn in list order, so the last window ends up on top.
            for (ImageWindow img : images) {
                // A failure in one window's draw is swallowed; any other failure in this method
                // closes the archive.
                try {
                    if (img.texture != null) {
                        guiGraphics.m_280163_(img.texture, img.x, img.y, 0.0F, 0.0F,
                                img.width, img.height, img.width, img.height);
                    }
                } catch (Exception ignored) {
                }
            }

            super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        } catch (Exception e) {
            closeArchive();
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (isClosing || f_96541_ == null || f_96541_.f_91080_ != this) {
            return false;
        }

        try {
            if (button == 0) {
                // Topmost window is last in the list; clicked window is moved to the top
                for (int i = images.size() - 1; i >= 0; i--) {
                    ImageWindow img = images.get(i);
                    if (img.isMouseOver(mouseX, mouseY)) {
                        draggingWindow = img;
                        // The offset keeps the grab point under the cursor; e.g. with pravi2 at
                        // (150,150), a click at (200,200) lands on both windows, pravi2 is found
                        // first because it is last, and the offset is (50,50).
                        dragOffsetX = (int)(mouseX - img.x);
                        dragOffsetY = (int)(mouseY - img.y);

                        // Removing and re-adding moves the window to the end; returning at once
                        // matters because the list has just changed under the loop.
                        images.remove(i);
                        images.add(img);
                        return true;
                    }
                }
            } else if (button == 1) {
                closeArchive();
                return true;
            }
        } catch (Exception e) {
            closeArchive();
            return false;
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (isClosing) return false;

        if (button == 0 && draggingWindow != null) {
            draggingWindow = null;
            // Positions are written back on each release, not only on close.
            saveWindowPositions();
            return true;
        }
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (isClosing) return false;

        if (draggingWindow != null && button == 0) {
            try {
                int newX = (int)(mouseX - dragOffsetX);
                int newY = (int)(mouseY - dragOffsetY);

                // Keep at least 50 pixels of the window on screen
                newX = Math.max(-draggingWindow.width + 50,
                        Math.min(newX, this.f_96543_ - 50));
                // E.g. on a screen 240 high, newY stays between -488 + 50 = -438 and 240 - 50 =
                // 190.
                newY = Math.max(-draggingWindow.height + 50,
                        Math.min(newY, this.f_96544_ - 50));

                draggingWindow.x = newX;
                draggingWindow.y = newY;
            } catch (Exception e) {
                // On a failure the drag just ends; the event is still reported as handled.
                draggingWindow = null;
            }
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (isClosing) return false;

        if (keyCode == 256) {
            closeArchive();
            return true;
        }
        // Every other key is reported handled too, so none reaches super.
        return true;
    }

    @Override
    public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
        return true;
    }

    @Override
    public void m_7861_() {
        // When isClosing is set, closeArchive has already saved.
        if (!isClosing) {
            saveWindowPositions();
        }
        super.m_7861_();
    }

    private void saveWindowPositions() {
        try {
            // Needs both windows; with fewer, nothing is saved.
            if (images != null && images.size() >= 2) {
                ImageWindow first = images.get(0);
                ImageWindow second = images.get(1);
                // Clicking reorders the list, so match each saved position to its own texture
                if (new ResourceLocation("lobotomy_remake", "textures/screens/pravi2.png").equals(first.texture)) {
                    first = images.get(1);
                    second = images.get(0);
                }
                diagnoz1X = first.x;
                diagnoz1Y = first.y;
                pravi2X = second.x;
                pravi2Y = second.y;
            }
        } catch (Exception ignored) {
        }
    }

    private void closeArchive() {
        // Runs at most once per screen; later calls, including the one from m_7379_, stop here.
        if (isClosing) return;
        isClosing = true;

        try {
            if (f_96541_ != null) {
                draggingWindow = null;
                saveWindowPositions();

                // The change is queued through execute, and the check inside means nothing happens
                // if another screen has replaced this one by the time the task runs.
                f_96541_.execute(() -> {
                    if (f_96541_.f_91080_ == this) {
                        f_96541_.m_91152_(null);
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean m_6913_() {
        return false;
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public void m_7379_() {
        closeArchive();
        super.m_7379_();
    }
}
