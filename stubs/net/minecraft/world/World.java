// Minecraft stand-in.
package net.minecraft.world;

/**
 * Holds only a fresh rule set.
 */
public class World
{
	private final GameRules rules = new GameRules();

	public GameRules func_82736_K()
	{
		return rules;
	}
}
