/*
 * Drives ChatBubblesPlugin through the Bukkit stubs. Each test gets a fresh Server and players
 * from field setup, and enable() deletes the config file first so the plugin starts from its
 * defaults. Tests then edit the live config or call the stub Server's chat, dispatchCommand and
 * tick.
 */
package com.dormefen.chatbubbles;

import static org.junit.Assert.*;

import java.io.File;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;

public class ChatBubblesPluginTest {

	File file = new File("plugins/ChatBubbles/config.yml");
	/**
	 * This must come before the players, because each Player joins Bukkit.server when it is made.
	 */
	Server server = Bukkit.server = new Server();
	World world = new World();
	/**
	 * Far is 21 blocks from Steve along z, and Bob is in another world.
	 */
	Player steve = new Player("Steve", new Location(world, 0, 0, 0)), far = new Player("Far", new Location(world, 0, 0, 21)), bob = new Player("Bob", new Location(new World(), 0, 0, 0));
	YamlConfiguration config;

	@Before
	public void enable() {
		file.delete();
		new ChatBubblesPlugin().onEnable();
		config = ChatBubblesPlugin.configUtil.getConfig();
	}

	@Test
	public void enableKeepsEditsAndForcesPluginOn() {
		config.set("Chat.Distance", 15);
		config.set("Plugin.Enabled", false);
		ChatBubblesPlugin.configUtil.saveConfig();
		new ChatBubblesPlugin().onEnable();
		config = YamlConfiguration.loadConfiguration(file);
		assertEquals(15, config.getInt("Chat.Distance"));
		assertEquals(140, config.getInt("Bubble.Delay"));
		assertTrue(config.getBoolean("Plugin.Enabled"));
	}

	@Test
	public void commandTogglesForAdminOnly() throws Exception {
		server.dispatchCommand(bob, "chatbubbles");
		steve.permissions.add("chatbubbles.admin");
		server.dispatchCommand(steve, "chatbubbles");
		assertFalse(YamlConfiguration.loadConfiguration(file).getBoolean("Plugin.Enabled"));
		server.chat(far, "hi");
		// Once the plugin is toggled off, plain server chat reaches Bob unchanged as his second
		// message.
		assertEquals("<Far> hi", bob.messages.get(1));
	}

	@Test
	public void chatReachesPlayersInRange() throws Exception {
		server.chat(steve, "hi");
		assertEquals("[\u00A7cSteve> \u00A7ehi]", steve.messages.toString());
		assertEquals(0, far.messages.size() + bob.messages.size());
		config.set("Chat.Distance", 0);
		server.chat(steve, "hi");
		config.set("Chat.Enabled", false);
		server.chat(steve, "hi");
		// Bob's one message is the last chat, sent with Chat.Enabled off, so none reached him at
		// distance 0.
		assertEquals(1, bob.messages.size());
	}

	@Test
	public void bubbleFloatsOverSpeakerUntilDelay() throws Exception {
		server.chat(steve, "hi");
		server.chat(steve, "HI");
		server.tick();
		steve.location.setY(3);
		while(server.ticks < 139) server.tick();
		// Steve spoke at tick 0, so with the 140-tick delay the bubble is still up at 139, at his
		// new height of 3 plus 0.2.
		assertEquals("\u00A7ehi", world.entities.get(0).name);
		assertEquals(3.2, world.entities.get(0).location.getY(), 0);
		server.tick();
		assertTrue(world.entities.isEmpty());
		server.chat(steve, "hi");
		server.tick();
		assertEquals("\u00A7ehi", world.entities.get(0).name);
		server.chat(steve, "ho");
		config.set("Bubble.Enabled", false);
		server.chat(steve, "hi");
		while(server.ticks < 280) server.tick();
		assertEquals("\u00A7eho", world.entities.get(0).name);
	}

}
