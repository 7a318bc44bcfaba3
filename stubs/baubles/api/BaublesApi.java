// Baubles stand-in.
package baubles.api;

import java.util.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Slots live only in this in-memory map, not saved with the player as in Baubles.
 */
public class BaublesApi
{
	private static final Map<EntityPlayer, IInventory> worn = new WeakHashMap<>();

	public static IInventory getBaubles(EntityPlayer player)
	{
		return worn.computeIfAbsent(player, p -> new IInventory()
		{
			private final List<ItemStack> slots = new ArrayList<>(Collections.nCopies(7, ItemStack.field_190927_a));

			public int func_70302_i_()
			{
				return slots.size();
			}

			public ItemStack func_70301_a(int index)
			{
				return slots.get(index);
			}

			public void func_70299_a(int index, ItemStack stack)
			{
				slots.set(index, stack);
			}
		});
	}
}
