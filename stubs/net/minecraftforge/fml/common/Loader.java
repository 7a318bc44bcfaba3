// Forge stand-in.
package net.minecraftforge.fml.common;

import java.util.HashSet;
import java.util.Set;

/**
 * A mod counts as loaded only once added to loaded.
 */
public class Loader
{
	public static final Set<String> loaded = new HashSet<>();

	public static boolean isModLoaded(String modid)
	{
		return loaded.contains(modid);
	}
}
