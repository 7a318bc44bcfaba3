// Minecraft stand-in.
package net.minecraft.item;

public class Item
{
	private String name;

	public Item setRegistryName(String name)
	{
		this.name = name;
		return this;
	}

	/**
	 * Returns a String here, while Forge returns a ResourceLocation.
	 */
	public String getRegistryName()
	{
		return name;
	}
}
