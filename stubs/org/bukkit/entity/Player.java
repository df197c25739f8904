// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

public class Player {

	String name;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	/**
	 * Prints to standard output instead of messaging a client.
	 */
	public void sendMessage(String message) {
		System.out.println(name + "< " + message);
	}
}
