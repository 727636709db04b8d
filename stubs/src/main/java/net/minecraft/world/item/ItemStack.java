// Stand-in for Minecraft's ItemStack: an item, a count, wear and a tag.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private int count, damage;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
    public Item getItem() { return m_41720_(); }
    public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }
    public boolean isEmpty() { return m_41619_(); }
    public boolean m_41614_() { return !m_41619_() && item.isEdible(); }
    public boolean m_150930_(Item item) { return m_41720_() == item; }
    public int getCount() { return count; }
    public int getDamageValue() { return damage; }
    public void grow(int n) { count += n; }
    public void m_41774_(int n) { count -= n; }
    public void shrink(int n) { m_41774_(n); }

    public ItemStack m_41620_(int n) {
        int taken = Math.min(n, count);
        ItemStack split = copyWithCount(taken);
        m_41774_(taken);
        return split;
    }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** Wears a damageable item; at its max damage it breaks: the consumer runs and the stack shrinks by one. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // The full amount is added here; Minecraft skips this on the client and for creative
        // players, and Unbreaking can cancel damage.
        if (m_41619_() || item.getMaxDamage() <= 0) return;
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public ItemStack copyWithCount(int n) {
        if (m_41619_()) return EMPTY;
        ItemStack copy = new ItemStack(item, n);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public ItemStack copy() { return copyWithCount(count); }

    @Override
    public String toString() { return count + " " + m_41720_(); }
}
