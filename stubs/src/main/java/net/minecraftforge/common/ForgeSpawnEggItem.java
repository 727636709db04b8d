// Stand-in for Forge's ForgeSpawnEggItem: using it spawns its type at the player.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;
    public final int backgroundColor, highlightColor;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    public EntityType<? extends Mob> getType() { return type.get(); }

    @Override
    public void use(Level level, Player player, ItemStack stack) {
        // This spawns beside the player, even in air, whereas Minecraft's egg spawns at the
        // clicked block and keeps the stack in creative.
        Mob mob = type.get().create(level);
        mob.m_6034_(player.m_20185_() + 2, player.m_20186_(), player.m_20189_());
        if (level.m_7967_(mob)) stack.m_41774_(1);
    }
}
