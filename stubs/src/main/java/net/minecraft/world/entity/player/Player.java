// Stand-in for Minecraft's Player: an inventory, item drops, and the chat and action bar lines it is shown.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Out;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    protected final Inventory inventory = new Inventory(this);

    /**
     * The type is null, so the entity has no attributes and its max health is 20.
     */
    protected Player(Level level) {
        super(null, level);
    }

    public Inventory m_150109_() { return inventory; }
    public Inventory getInventory() { return inventory; }
    public boolean m_36356_(ItemStack stack) { return inventory.add(stack); }
    @Override public ItemStack m_21205_() { return inventory.getSelected(); }
    @Override public ItemStack m_21206_() { return inventory.m_8020_(Inventory.OFFHAND_SLOT); }

    /**
     * traceItem is ignored here; in Minecraft it records the player as the thrower.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
        if (stack.m_41619_()) return null;
        ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
        m_9236_().m_7967_(entity);
        if (reports()) Out.line("item dropped: " + stack);
        return entity;
    }

    public ItemEntity drop(ItemStack stack, boolean traceItem) { return m_36176_(stack, traceItem); }

    @Override
    public void m_213846_(Component message) {
        Minecraft.m_91087_().show(message, false);
    }

    public void sendSystemMessage(Component message) { m_213846_(message); }

    public void m_5661_(Component message, boolean actionBar) {
        Minecraft.m_91087_().show(message, actionBar);
    }
}
