// Minecraft stand-in.
package net.minecraft.world;

import java.util.HashSet;
import java.util.Set;

/**
 * No default rules; a rule is on only once added to enabled.
 */
public class GameRules
{
	public final Set<String> enabled = new HashSet<>();

	public boolean func_82766_b(String name)
	{
		return enabled.contains(name);
	}
}
