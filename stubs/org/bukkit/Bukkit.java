// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static Bukkit server;
	Listener listener;
	Map<UUID, Player> players = new HashMap<>();

	public static Bukkit getServer() {
		return server;
	}

	/**
	 * Returns a plain string here, where Bukkit gives a ConsoleCommandSender.
	 */
	public static String getConsoleSender() {
		return "console";
	}

	public Bukkit() throws Exception {
		server = this;
		Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance()).onEnable();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Keeps only the last listener, where Bukkit keeps every registered one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	/**
	 * Only prints the command; Bukkit would run it.
	 */
	public void dispatchCommand(String sender, String command) {
		System.out.println(sender + "> " + command);
	}

	public Player getPlayer(UUID uuid) {
		return players.get(uuid);
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" ");
		Player player = new Player(words[1]);
		Object event;
		if (words[0].equals("join")) {
			players.put(player.getUniqueId(), player);
			event = new PlayerJoinEvent(player);
		} else {
			players.remove(player.getUniqueId());
			event = new PlayerQuitEvent(player);
		}
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(listener, event);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Bukkit bukkit = new Bukkit();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			bukkit.run(in.nextLine());
		}
	}
}
