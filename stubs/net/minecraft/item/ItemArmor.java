// Minecraft stand-in.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

/**
 * Takes only the slot, unlike Minecraft's material-and-slot constructor.
 */
public class ItemArmor extends Item
{
	public final EntityEquipmentSlot field_77881_a;

	public ItemArmor(EntityEquipmentSlot slot)
	{
		field_77881_a = slot;
	}
}
