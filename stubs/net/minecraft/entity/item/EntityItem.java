// Minecraft stand-in.
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;

/**
 * Only wraps a stack; no world, position or entity behaviour.
 */
public class EntityItem
{
	private final ItemStack stack;

	public EntityItem(ItemStack stack)
	{
		this.stack = stack;
	}

	public ItemStack func_92059_d()
	{
		return stack;
	}
}
