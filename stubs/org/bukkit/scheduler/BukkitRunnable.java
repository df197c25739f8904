// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {

	/**
	 * Runs tasks off Bukkit's main server thread.
	 */
	static Timer timer = new Timer(true);

	public void runTask(JavaPlugin plugin) {
		timer.schedule(this, 0);
	}

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		timer.schedule(this, delay * 50, period * 50);
	}
}
