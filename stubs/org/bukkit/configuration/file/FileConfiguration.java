// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

/**
 * Dotted paths stay flat keys, unlike Bukkit's nested sections.
 */
public class FileConfiguration extends HashMap<String, Object> {

	public List<String> getStringList(String path) {
		return (List<String>) getOrDefault(path, new ArrayList<>());
	}

	public int getInt(String path) {
		return (Integer) getOrDefault(path, 0);
	}
}
