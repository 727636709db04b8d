package net.mcreator.lobotomyremake.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Adds no behaviour of its own; only its construction properties differ. NizhRightClickEvent handles its use.
 */
public class NizhItem extends Item {
   public NizhItem() {
      super((new Properties()).m_41487_(1).m_41497_(Rarity.COMMON));
   }
}
