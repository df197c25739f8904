/*
 * Holds a player's name, UUID and a changeable int timer; all three fields are public, so callers
 * may also write them directly.
 */
package me.calrazo.Rewards;

import java.util.UUID;

public class User {

	public String name;
	public UUID uuid;
	public int timer;

	public User(String name, UUID uuid, int timer){
		this.name = name;
		this.uuid = uuid;
		this.timer = timer;
	}

	public String getName() {
		return name;
	}

	public UUID getUuid() {
		return uuid;
	}

	public int getTimer() {
		return timer;
	}

	public void setTimer(int timer) {
		this.timer = timer;
	}
}
