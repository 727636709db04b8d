package net.mcreator.lobotomyremake.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Adds no behaviour of its own; only its construction properties differ.
 * SumkaUseHandler wears it by 20 a use, so its durability of 100 lets four uses pass and breaks it on the fifth.
 */
public class SumkaItem extends Item {
   public SumkaItem() {
      super((new Properties()).m_41503_(100).m_41497_(Rarity.COMMON));
   }
}
