// Stand-in for Minecraft's client: its parts, the open screen, queued tasks, and the chat and action bar it shows.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Out;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;
    public final Font f_91062_ = new Font();
    public final GameRenderer f_91063_ = new GameRenderer();
    public final GameRenderer gameRenderer = f_91063_;
    public final Options f_91066_ = new Options();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public MinecraftServer singleplayerServer;
    private final TextureManager textureManager = new TextureManager();
    private final ResourceManager resourceManager = new ResourceManager();
    private final LanguageManager languageManager = new LanguageManager();
    private final SoundManager soundManager = new SoundManager();
    private final Window window = new Window();
    private final RenderTarget mainRenderTarget = new RenderTarget(Window.WIDTH, Window.HEIGHT);
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public final List<Component> chat = new ArrayList<>();
    public String actionBar;
    private int actionBarTick;

    public static synchronized Minecraft m_91087_() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public static Minecraft getInstance() { return m_91087_(); }

    public TextureManager m_91097_() { return textureManager; }
    public ResourceManager m_91098_() { return resourceManager; }
    public LanguageManager m_91102_() { return languageManager; }
    public SoundManager m_91106_() { return soundManager; }
    public Window m_91268_() { return window; }
    public RenderTarget m_91385_() { return mainRenderTarget; }
    public MinecraftServer m_91092_() { return singleplayerServer; }

    public void execute(Runnable task) { tasks.add(task); }

    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    /** Forge posts ScreenEvent.Opening first; a cancelled one changes nothing. No screen and no world gives the title screen. */
    public void m_91152_(Screen screen) {
        // Unlike the game, a null screen with a dying player does not open the DeathScreen here;
        // Game.tick opens it instead.
        if (screen == null && f_91073_ == null) screen = new TitleScreen();
        // A cancelled Opening event leaves the old screen in place, but a new screen set on the
        // event is ignored, whereas Forge opens that one instead.
        if (screen != null && MinecraftForge.EVENT_BUS.post(new ScreenEvent.Opening(f_91080_, screen))) return;
        Screen old = f_91080_;
        f_91080_ = screen;
        if (old != null) {
            old.m_7861_();
            Out.line("screen closed: " + old.getClass().getSimpleName());
        }
        if (screen != null) {
            screen.init(this, window.m_85445_(), window.m_85446_());
            Out.line("screen opened: " + screen.getClass().getSimpleName());
        }
    }

    /** A chat line, or the action bar, which is printed when its text changes or after it has faded. */
    public void show(Component message, boolean onActionBar) {
        String text = message.getString().replace("\n", " | ");
        if (!onActionBar) {
            chat.add(message);
            Out.line("chat: " + text);
            return;
        }
        // The real client has no such log. actionBarTick moves on every call, so text repeated at
        // least every 60 ticks prints once; for example, shows at ticks 10, 60 and 110 print only
        // at 10.
        if (!text.equals(actionBar) || Out.tick - actionBarTick > 60) Out.line("action bar: " + text);
        actionBar = text;
        actionBarTick = Out.tick;
    }
}
