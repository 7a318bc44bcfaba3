// Forge stand-in: keeps each setting as a category.key=value line.
package net.minecraftforge.common.config;

import java.io.*;
import java.util.Properties;

public class Configuration
{
	private final File file;
	private final Properties values = new Properties();
	private boolean changed;

	public Configuration(File file)
	{
		this.file = file;
	}

	public void load() throws IOException
	{
		if (file.exists())
		{
			try (InputStream in = new FileInputStream(file))
			{
				values.load(in);
			}
		}
	}

	public void save()
	{
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file))
		{
			values.store(out, null);
			changed = false;
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public boolean hasChanged()
	{
		return changed;
	}

	/**
	 * Does nothing here, while Forge stores the category comment and writes it into the config
	 * file.
	 */
	public void addCustomCategoryComment(String category, String comment)
	{
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
	{
		return Boolean.parseBoolean(get(category + "." + name, String.valueOf(defaultValue)));
	}

	public String[] getStringList(String name, String category, String[] defaultValue, String comment)
	{
		String value = get(category + "." + name, String.join(",", defaultValue));
		return value.isEmpty() ? new String[0] : value.split(",");
	}

	private String get(String key, String defaultValue)
	{
		if (!values.containsKey(key))
		{
			values.setProperty(key, defaultValue);
			changed = true;
		}
		return values.getProperty(key);
	}
}
