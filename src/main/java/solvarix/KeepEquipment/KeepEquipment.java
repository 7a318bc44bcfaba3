/*
 * At pre-initialisation, stores the mod's logger and a configuration on the suggested config file
 * in static fields, then calls KeepEquipmentConfig.readConfig.
 */
package solvarix.KeepEquipment;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = "keepequipment")
public class KeepEquipment
{
	public static Configuration config;
	public static Logger logger;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent evt)
	{
		logger = evt.getModLog();
		config = new Configuration(evt.getSuggestedConfigurationFile());
		KeepEquipmentConfig.readConfig();
	}
}
