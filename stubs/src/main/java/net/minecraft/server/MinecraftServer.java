// Stand-in for Minecraft's integrated server: one level, its players, commands, the server tick, respawn and logout.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.List;
import net.minecraft.client.main.Out;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.WorldData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
    private final ServerLevel level = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private final WorldData worldData;
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    /** Starts the server: the vanilla give command, then the mods' commands. */
    public MinecraftServer(String levelName) {
        worldData = () -> levelName;
        dispatcher.register(Commands.m_82127_("give").executes(c -> give(c.getSource().m_81375_(), c.getInput().split(" "))));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    /**
     * There is only one level in this stub, while the game has the overworld, the nether and the
     * end.
     */
    public List<ServerLevel> m_129785_() { return List.of(level); }
    public ServerLevel overworld() { return level; }
    public PlayerList m_6846_() { return playerList; }
    public WorldData m_129910_() { return worldData; }

    public void addPlayer(ServerPlayer player) {
        playerList.getPlayers().add(player);
        level.m_7967_(player);
    }

    public void runCommand(ServerPlayer player, String command) {
        Out.line("command: /" + command);
        try {
            dispatcher.execute(command, new CommandSourceStack(player));
        } catch (CommandSyntaxException e) {
            player.m_213846_(net.minecraft.network.chat.Component.m_237113_(e.getMessage()));
        }
    }

    /** give @s ITEM [COUNT]: what the inventory cannot take falls at the player's feet. */
    private static int give(ServerPlayer player, String[] args) throws CommandSyntaxException {
        // Only @s is accepted in this stub, while the game's give command takes any player
        // selector.
        if (args.length < 3 || !args[1].equals("@s")) throw new CommandSyntaxException("Usage: /give @s <item> [count]");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[2]));
        if (item == null) throw new CommandSyntaxException("Unknown item '" + args[2] + "'");
        ItemStack stack = new ItemStack(item, args.length > 3 ? Integer.parseInt(args[3]) : 1);
        if (!player.m_150109_().add(stack)) player.m_36176_(stack, false);
        return 1;
    }

    /**
     * In this stub, player tick events wrap the whole level tick, with each START posted before
     * any entity ticks, while Forge posts them around each player's own tick.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        List<ServerPlayer> players = List.copyOf(level.m_6907_());
        players.forEach(p -> MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p)));
        level.tickEntities();
        players.forEach(p -> MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p)));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    /**
     * The same player object is healed and reset in this stub, while the game builds a new player
     * entity on respawn.
     */
    public void respawn(ServerPlayer player) {
        player.setHealth(player.getMaxHealth());
        player.removeAllEffects();
        player.m_20301_(300);
        Out.line("player respawned");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
    }

    public void logOut(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        playerList.getPlayers().remove(player);
        level.removePlayer(player);
        Out.line("player logged out");
    }
}
