// Minecraft stand-in.
package net.minecraft.inventory;

/**
 * Minecraft's enum also has MAINHAND and OFFHAND, which this stub lacks.
 */
public enum EntityEquipmentSlot
{
	FEET, LEGS, CHEST, HEAD;

	public int func_188454_b()
	{
		return ordinal();
	}
}
