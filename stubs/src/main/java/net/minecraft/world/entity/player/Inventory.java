// Stand-in for Minecraft's Inventory: 36 main slots, 4 armour slots and the offhand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.client.main.Out;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int MAIN_SIZE = 36, OFFHAND_SLOT = 40;
    private final Player player;
    private final ItemStack[] slots = new ItemStack[41];
    public int selected;

    public Inventory(Player player) {
        this.player = player;
        Arrays.fill(slots, ItemStack.EMPTY);
    }

    public int m_6643_() { return slots.length; }
    public ItemStack m_8020_(int slot) { return slots[slot]; }
    public void setItem(int slot, ItemStack stack) { slots[slot] = stack; }
    public ItemStack getSelected() { return slots[selected]; }

    /** Puts the stack into matching stacks, then into empty main slots; false when some of it is left over. */
    public boolean add(ItemStack stack) {
        if (stack.m_41619_()) return false;
        int before = stack.getCount();
        Item item = stack.m_41720_();
        for (int i = 0; i < MAIN_SIZE && !stack.m_41619_(); i++) {
            ItemStack s = slots[i];
            if (!s.m_41619_() && s.m_41720_() == stack.m_41720_() && s.getDamageValue() == 0 && stack.getDamageValue() == 0) {
                int moved = Math.min(stack.getCount(), s.m_41720_().getMaxStackSize() - s.getCount());
                s.grow(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < MAIN_SIZE && !stack.m_41619_(); i++) {
            if (slots[i].m_41619_()) {
                int moved = Math.min(stack.getCount(), stack.m_41720_().getMaxStackSize());
                slots[i] = stack.copyWithCount(moved);
                stack.m_41774_(moved);
            }
        }
        int added = before - Math.max(0, stack.getCount());
        if (added > 0 && player instanceof ServerPlayer) Out.line("item given: " + added + " " + item);
        return stack.m_41619_();
    }

    /** Takes copies of another inventory's stacks, as the client's copy of the server's. */
    public void copyFrom(Inventory other) {
        for (int i = 0; i < slots.length; i++) slots[i] = other.slots[i].copy();
        selected = other.selected;
    }
}
