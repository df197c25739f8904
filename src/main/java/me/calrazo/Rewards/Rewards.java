/*
 * Gives each online player the configured console commands and chat messages every `timer` seconds
 * of their current session. Joining adds a User with a full countdown and quitting removes it, so
 * leaving resets progress. reload reads the lists and interval from config.yml and replaces the
 * one-second repeating task that counts each User down.
 */
package me.calrazo.Rewards;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Rewards extends JavaPlugin implements Listener{

	public List<String> commands;
	public List<String> messages;
	public int timer;
	public HashMap<UUID,User> players;
	public BukkitRunnable task;
	/**
	 * Static handle used by the inner runnable's runTask, set first in onEnable.
	 */
	public static Rewards plugin;

	@Override
	public void onEnable(){
		plugin = this;
		// With false, an existing config.yml on disk is kept rather than overwritten.
		saveResource("config.yml", false);
		getServer().getPluginManager().registerEvents(this, this);
		setPlayers(new HashMap<UUID, User>());
		reload();
	}

	public void reload(){
		// Cancelling the old task keeps repeated reloads from stacking several countdowns.
		if(getTask() != null){
			getTask().cancel();
		}
		reloadConfig();
		saveConfig();
		if(getCommands() != null){
			getCommands().clear();
		}
		setCommands(getConfig().getStringList("commands"));
		setMessages(getConfig().getStringList("messages"));
		setTimer(getConfig().getInt("timer"));
		// Every second, count down each player's timer; when it runs out, hand out the rewards and restart it
		setTask(new BukkitRunnable() {			
			public void run() {
				for(final User user:getPlayers().values()){				
					// A count of 1 or below fires, so with timer 60 a new User counts 60 down to 1
					// and is rewarded on the sixtieth second; a timer of 0 or less rewards every
					// second.
					if(user.getTimer()<= 1){
						if(getCommands() != null){
							// Commands are dispatched through runTask so they run on the main
							// server thread.
							new BukkitRunnable() {								
								public void run() {
									for(String command:getCommands()){
										// {player} becomes the name stored when the User was
										// created at join.
										Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), command.replace("{player}",user.getName()));
									}
								}
							}.runTask(plugin);
						}
						if(getMessages() != null){
							for(String message:getMessages()){
								Bukkit.getServer().getPlayer(user.getUuid()).sendMessage(ChatColor.translateAlternateColorCodes('&', message));
							}
						}			
						// Only newly reset or joined Users pick up a reloaded interval; current
						// countdowns continue.
						user.setTimer(getTimer());
					} else {
						user.setTimer(user.getTimer()-1);
					}
				}	
			}
		});
		getTask().runTaskTimer(this,20, 20);				
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event){
		final Player player = event.getPlayer();
		// A User already present keeps its running countdown.
		if(!getPlayers().containsKey(player.getUniqueId())){
			getPlayers().put(player.getUniqueId(), new User(player.getName(),player.getUniqueId(),getTimer()));
		}
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event){
		getPlayers().remove(event.getPlayer().getUniqueId());
	}

	public List<String> getCommands() {
		return commands;
	}

	public void setCommands(List<String> commands) {
		this.commands = commands;
	}

	public List<String> getMessages() {
		return messages;
	}

	public void setMessages(List<String> messages) {
		this.messages = messages;
	}

	public int getTimer() {
		return timer;
	}

	public void setTimer(int timer) {
		this.timer = timer;
	}

	public HashMap<UUID, User> getPlayers() {
		return players;
	}

	public void setPlayers(HashMap<UUID, User> players) {
		this.players = players;
	}

	public BukkitRunnable getTask() {
		return task;
	}

	public void setTask(BukkitRunnable task) {
		this.task = task;
	}
}
