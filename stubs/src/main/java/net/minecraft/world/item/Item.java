// Stand-in for Minecraft's Item: stack size, durability, rarity and food; food is eaten when used.
package net.minecraft.world.item;

import net.minecraft.client.main.Out;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Item implements ItemLike, ForgeRegistry.HasHolder<Item> {
    private final Holder.Reference<Item> holder = new Holder.Reference<>(this);
    private final int maxStackSize, maxDamage;
    private final Rarity rarity;
    private final FoodProperties food;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        rarity = properties.rarity;
        food = properties.food;
    }

    @Override public Item m_5456_() { return this; }
    @Override public Holder.Reference<Item> holder() { return holder; }
    public Holder.Reference<Item> builtInRegistryHolder() { return holder; }
    public int getMaxStackSize() { return maxStackSize; }
    public int getMaxDamage() { return maxDamage; }
    public Rarity getRarity() { return rarity; }
    public boolean isEdible() { return food != null; }

    /** Use in the air, on the server: food is eaten. */
    public void use(Level level, Player player, ItemStack stack) {
        // Food is eaten at once here, without feeding the player; in Minecraft use only starts
        // eating.
        if (food == null) return;
        Out.line("item eaten: " + this);
        stack.m_41774_(1);
    }

    @Override
    public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        private int maxStackSize = 64, maxDamage;
        private Rarity rarity = Rarity.COMMON;
        private FoodProperties food;

        public Properties m_41487_(int size) {
            maxStackSize = size;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties m_41503_(int durability) {
            maxDamage = durability;
            maxStackSize = 1;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
