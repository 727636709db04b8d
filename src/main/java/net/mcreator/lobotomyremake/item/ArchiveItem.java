/*
 * A common item that stacks to 64 and adds no behaviour of its own.
 */
package net.mcreator.lobotomyremake.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ArchiveItem extends Item {
   public ArchiveItem() {
      super((new Properties()).m_41487_(64).m_41497_(Rarity.COMMON));
   }
}
