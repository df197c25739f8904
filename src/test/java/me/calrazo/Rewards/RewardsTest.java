/*
 * Starts the plugin on the Bukkit stub, captures standard output, and checks that a player online
 * about 2.5 seconds under timer 2 sees one greeting and triggers one console give command.
 */
package me.calrazo.Rewards;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class RewardsTest {

	@Test
	public void rewardsOnlineUntilQuit() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		Path config = Paths.get("plugins/Rewards/config.yml");
		Files.deleteIfExists(config);
		Bukkit bukkit = new Bukkit();
		Files.write(config, "timer: 2\ncommands: ['give {player} 1']\nmessages: ['&aHi']\n".getBytes());
		Rewards.plugin.reload();
		bukkit.run("join Steve");
		Thread.sleep(2500);
		bukkit.run("quit Steve");
		Thread.sleep(2000);
		String n = System.lineSeparator();
		// The &a colour code arrives translated to the section sign followed by a.
		assertEquals("Steve< \u00a7aHi" + n + "console> give Steve 1" + n, out.toString());
	}
}
