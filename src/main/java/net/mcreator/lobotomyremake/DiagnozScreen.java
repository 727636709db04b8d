/*
 * Shows one draggable image window whose position is remembered per player UUID in a static map
 * for the rest of the run. A left-click on the image starts a drag, dragging moves it with no
 * bounds, and release ends it. Right-click or key 256 only set shouldClose; the next render draws
 * once more, then closeScreen stores the position and passes null to m_91152_.
 */
package net.mcreator.lobotomyremake;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

class DiagnozScreen extends Screen {
    private final UUID playerUUID;
    private ImageWindow image;
    private boolean shouldClose = false;

    private static final int IMAGE_WIDTH = 338;
    private static final int IMAGE_HEIGHT = 488;

    /**
     * Filled only by closeScreen, so a drag is remembered only when the screen closes through
     * shouldClose.
     */
    private static final Map<UUID, int[]> PLAYER_POSITIONS = new HashMap<>();

    private class ImageWindow {
        ResourceLocation texture;
        int x, y;
        int width, height;
        boolean dragging = false;
        int dragOffsetX, dragOffsetY;

        ImageWindow(ResourceLocation texture, int x, int y, int width, int height) {
            this.texture = texture;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        boolean isMouseOver(double mouseX, double mouseY) {
            return mouseX >= x && mouseX <= x + width &&
                    mouseY >= y && mouseY <= y + height;
        }
    }

    protected DiagnozScreen(UUID playerUUID) {
        super(Component.m_237113_("Diagnosis Screen"));
        this.playerUUID = playerUUID;

        // A player with no saved entry starts at (50, 50).
        int[] savedPos = PLAYER_POSITIONS.getOrDefault(playerUUID, new int[]{50, 50});

        this.image = new ImageWindow(
                new ResourceLocation("lobotomy_remake", "textures/screens/diagnoz1.png"),
                savedPos[0], savedPos[1],
                IMAGE_WIDTH, IMAGE_HEIGHT);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(guiGraphics);

        guiGraphics.m_280163_(image.texture, image.x, image.y, 0.0F, 0.0F,
                image.width, image.height, image.width, image.height);

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        // Closing waits until after the frame is drawn in the next render.
        if (shouldClose) {
            closeScreen();
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Left-clicks outside the image fall through to super.
            if (image.isMouseOver(mouseX, mouseY)) {
                image.dragging = true;
                image.dragOffsetX = (int)(mouseX - image.x);
                image.dragOffsetY = (int)(mouseY - image.y);
                return true;
            }
        } else if (button == 1) {
            shouldClose = true;
            return true;
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (button == 0 && image.dragging) {
            image.dragging = false;
            return true;
        }
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (image.dragging) {
            // No clamping, so the image can be dragged fully off screen and is stored there; e.g.
            // an image at (50,50) grabbed at (100,120) keeps offset (50,70), and dragging to
            // (300,400) puts it at (250,330).
            image.x = (int)(mouseX - image.dragOffsetX);
            image.y = (int)(mouseY - image.dragOffsetY);
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            shouldClose = true;
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    private void closeScreen() {
        PLAYER_POSITIONS.put(playerUUID, new int[]{image.x, image.y});
        Minecraft.m_91087_().m_91152_(null);
        shouldClose = false;
    }

    @Override
    public boolean m_6913_() {
        return false;
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
