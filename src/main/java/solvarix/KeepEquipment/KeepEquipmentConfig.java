/*
 * Loads the mod's Forge configuration into public static flags that the death handlers read.
 * readConfig loads the file held by KeepEquipment.config, reads each option through initConfig,
 * logs any exception, and saves only when the Configuration reports a change.
 */
package solvarix.KeepEquipment;

import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.Level;

public class KeepEquipmentConfig
{
	private static final String CATEGORY_GENERAL = "general";
	public static boolean keepArmor = true;
	public static boolean keepWeapons = true;
	public static boolean keepTools = true;
	public static String[] keepCustom = new String[0];

	public static void readConfig()
	{
		Configuration cfg = KeepEquipment.config;
		try
		{
			cfg.load();
			initConfig(cfg);
		}
		catch (Exception e)
		{
			KeepEquipment.logger.log(Level.ERROR, "Couldn't load config file!", e);
		}
		finally
		{
			if (cfg.hasChanged())
			{
				cfg.save();
			}
		}
	}

	private static void initConfig(Configuration cfg)
	{
		cfg.addCustomCategoryComment(CATEGORY_GENERAL, "General config");
		// Each field's current value is passed as the default, so a missing key is written with
		// the initial value declared above. If loading throws, the fields keep those initial
		// values.
		keepArmor = cfg.getBoolean("keepArmor", CATEGORY_GENERAL, keepArmor, "Set to false to make armor and baubles drop on death.");
		keepWeapons = cfg.getBoolean("keepWeapons", CATEGORY_GENERAL, keepWeapons, "Set to false to make swords, bows, arrows, and TechGuns guns drop on death.");
		keepTools = cfg.getBoolean("keepTools", CATEGORY_GENERAL, keepTools, "Set to false to make tools drop on death.");
		keepCustom = cfg.getStringList("keepCustom", CATEGORY_GENERAL, keepCustom, "You can enter registry names of other items here to prevent them from dropping on death.");
	}
}
