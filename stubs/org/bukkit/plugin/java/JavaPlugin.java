// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	File folder = new File("plugins", getClass().getSimpleName());
	FileConfiguration config;

	public void onEnable() {
	}

	public Bukkit getServer() {
		return Bukkit.getServer();
	}

	/**
	 * Ignores replace; an existing file is never overwritten, unlike Bukkit when replace is true.
	 */
	public void saveResource(String name, boolean replace) {
		try (InputStream in = getClass().getResourceAsStream("/" + name)) {
			folder.mkdirs();
			Files.copy(in, new File(folder, name).toPath());
		} catch (IOException e) {
			System.err.println(e);
		}
	}

	public void reloadConfig() {
		try (Reader in = new FileReader(new File(folder, "config.yml"))) {
			config = new Yaml().loadAs(in, FileConfiguration.class);
		} catch (IOException e) {
			System.err.println(e);
		}
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		// Writes nothing: the file stays as its owner wrote it.
	}
}
