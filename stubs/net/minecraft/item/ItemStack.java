// Minecraft stand-in.
package net.minecraft.item;

public class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack(new Item().setRegistryName("minecraft:air"));
	private final Item item;

	public ItemStack(Item item)
	{
		this.item = item;
	}

	public Item func_77973_b()
	{
		return item;
	}

	/**
	 * Emptiness here rests on the item alone; Minecraft also treats a stack of size zero as empty.
	 */
	public boolean func_190926_b()
	{
		return item == field_190927_a.item;
	}

	public ItemStack func_77946_l()
	{
		return new ItemStack(item);
	}
}
