// Forge stand-in.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Forge's enum also has HIGH, NORMAL, LOW and LOWEST.
 */
public enum EventPriority
{
	HIGHEST
}
