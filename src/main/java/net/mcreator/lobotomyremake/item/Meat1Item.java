package net.mcreator.lobotomyremake.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Adds no behaviour of its own; only its construction properties differ. It is food, eaten through EatingHandler.
 */
public class Meat1Item extends Item {
   public Meat1Item() {
      super((new Properties()).m_41487_(64).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3F).m_38767_()));
   }
}
