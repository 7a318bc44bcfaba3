// Minecraft stand-in.
package net.minecraft.entity.player;

import net.minecraft.world.World;

/**
 * Concrete here, while Minecraft's EntityPlayer is abstract.
 */
public class EntityPlayer
{
	public final World field_70170_p;
	public final InventoryPlayer field_71071_by = new InventoryPlayer();

	public EntityPlayer(World world)
	{
		field_70170_p = world;
	}
}
