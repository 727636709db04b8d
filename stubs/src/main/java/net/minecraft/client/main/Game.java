// Stand-in for the game's main loop: the loaded game with its integrated world, the tick, the frame, and a player's hands as plain calls.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;

public class Game {
    public final Minecraft mc = Minecraft.m_91087_();
    public MinecraftServer server;
    public ServerPlayer player;
    public GuiGraphics lastFrame;
    private List<String> lastDraws = List.of();
    private double mouseX, mouseY;
    private final UUID playerId = UUID.randomUUID();

    private Game() {
    }

    /** Loads the mod as Forge does, with config/ under the game folder. */
    public static Game load(Path gameDir) {
        ModLoader.load(gameDir);
        return new Game();
    }

    public void setLanguage(String code) { mc.m_91102_().setSelected(code); }

    /** Opens the title screen, as the game does when it starts. */
    public void openTitle() { mc.m_91152_(null); }

    /** Starts the integrated server and joins its world with the player, who keeps one UUID. */
    public void join() { join("New World"); }

    /** The same, in a world of this name. */
    public void join(String levelName) {
        server = new MinecraftServer(levelName);
        mc.singleplayerServer = server;
        player = new ServerPlayer(server.overworld());
        player.setUUID(playerId);
        server.addPlayer(player);
        ClientLevel level = new ClientLevel(server.overworld());
        mc.f_91073_ = level;
        mc.f_91074_ = new LocalPlayer(level, server, player);
        level.m_6907_().add(mc.f_91074_);
        Out.line("joined world: " + server.m_129910_().m_5462_());
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(mc.f_91074_));
        mc.m_91152_(null);
    }

    public void ticks(int n) {
        for (int i = 0; i < n; i++) tick();
    }

    /** One game tick, client and server, then one frame. */
    public void tick() {
        Out.tick++;
        LocalPlayer local = mc.f_91074_;
        if (local != null) {
            local.syncFromServer();
            if (local.isDeadOrDying() && !(mc.f_91080_ instanceof DeathScreen)) mc.m_91152_(new DeathScreen());
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        mc.runTasks();
        if (server != null) server.tick();
        if (local != null) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, local));
            local.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, local));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        frame();
    }

    /** Draws one frame: the open screen, then the in-game overlay; prints the draws when they changed. */
    public GuiGraphics frame() {
        GuiGraphics g = new GuiGraphics(mc);
        Screen screen = mc.f_91080_;
        if (screen != null) {
            screen.m_88315_(g, (int) mouseX, (int) mouseY, 0);
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, g));
        }
        if (mc.f_91073_ != null) MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(mc.m_91268_(), g));
        List<String> draws = g.draws().stream().map(Object::toString).toList();
        if (!draws.equals(lastDraws)) Out.line("frame: " + (draws.isEmpty() ? "nothing" : String.join("; ", draws)));
        lastDraws = draws;
        lastFrame = g;
        return g;
    }

    /**
     * The use key: Forge's key event, then the item's use on the client and on the server, which the game asks whatever the
     * client's handlers did; food is eaten.
     */
    public void useItem() {
        if (MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(true, InteractionHand.MAIN_HAND))) return;
        if (mc.f_91074_.m_21205_().m_41619_()) return;
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(mc.f_91074_, InteractionHand.MAIN_HAND));
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND))) return;
        ItemStack stack = player.m_21205_();
        stack.m_41720_().use(player.m_9236_(), player, stack);
    }

    /** The use key on an entity, on the client and then on the server. */
    public void useOn(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(mc.f_91074_, InteractionHand.MAIN_HAND, target))) return;
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target));
    }

    public void holdKey(int key) {
        InputConstants.HELD.add(key);
        if (mc.f_91080_ != null) mc.f_91080_.m_7933_(key, 0, 0);
    }

    public void releaseKey(int key) {
        InputConstants.HELD.remove(key);
        if (mc.f_91080_ != null) mc.f_91080_.m_7920_(key, 0, 0);
    }

    public boolean mousePress(double x, double y, int button) {
        mouseX = x;
        mouseY = y;
        return mc.f_91080_ != null && mc.f_91080_.m_6375_(x, y, button);
    }

    public boolean mouseDrag(double x, double y, int button) {
        double dx = x - mouseX, dy = y - mouseY;
        mouseX = x;
        mouseY = y;
        return mc.f_91080_ != null && mc.f_91080_.m_7979_(x, y, button, dx, dy);
    }

    public boolean mouseRelease(double x, double y, int button) {
        mouseX = x;
        mouseY = y;
        return mc.f_91080_ != null && mc.f_91080_.m_6348_(x, y, button);
    }

    /** Clicks the open screen's button with this label. */
    public void press(String label) {
        AbstractWidget button = mc.f_91080_.children().stream().filter(w -> w.m_6035_().getString().equals(label)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No button " + label + " on " + mc.f_91080_));
        double x = button.m_252754_() + button.m_5711_() / 2.0, y = button.m_252907_() + button.m_93694_() / 2.0;
        mousePress(x, y, 0);
        mouseRelease(x, y, 0);
    }

    /** The movement keys: Forge's input event may change the impulses before the player moves. */
    public Input move(float strafe, float forward) {
        Input input = mc.f_91074_.input;
        input.f_108566_ = strafe;
        input.f_108567_ = forward;
        MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(mc.f_91074_, input));
        Out.line("moved: strafe " + input.f_108566_ + ", forward " + input.f_108567_);
        return input;
    }

    public void command(String command) { mc.f_91074_.f_108617_.m_246623_(command.startsWith("/") ? command.substring(1) : command); }

    public void respawn() { press("Respawn"); }

    public void logOut() {
        server.logOut(player);
        mc.f_91073_ = null;
        mc.f_91074_ = null;
        mc.singleplayerServer = null;
        mc.m_91152_(null);
    }
}
