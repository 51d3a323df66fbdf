// Minecraft server stand-in; main is its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public List<Player> players = new ArrayList<>();
	List<Listener> listeners = new ArrayList<>();
	CommandSender console = new CommandSender("CONSOLE");
	public Map<String, Command> commands = new HashMap<>();
	public long ticks;
	Map<Long, List<Runnable>> tasks = new HashMap<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(ticks + delay, k -> new ArrayList<>()).add(task);
	}

	public void tick() {
		List<Runnable> due = tasks.remove(++ticks);
		if(due != null) for(Runnable task : due) task.run();
	}

	public void chat(Player player, String message) throws Exception {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent();
		event.player = player;
		event.message = message;
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				// Calls every @EventHandler method with this chat event whatever its parameter
				// type, whereas Bukkit routes events by type and priority.
				if(method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
			}
		}
		// Broadcasts to all players in a fixed format, where Bukkit uses the event's format and
		// recipients.
		if(!event.cancelled) for(Player p : players) p.sendMessage("<" + player.getName() + "> " + message);
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] args = commandLine.split(" ");
		Command command = commands.get(args[0]);
		return command != null && command.executor.onCommand(sender, command, args[0], Arrays.copyOfRange(args, 1, args.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server;
		World world = new World(), other = new World();
		JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.description.getString("main")).getConstructor().newInstance();
		plugin.onEnable();
		new Player("Steve", new Location(world, 0, 0, 0)).permissions.add("chatbubbles.admin");
		new Player("Alex", new Location(world, 10, 0, 0));
		new Player("Bob", new Location(other, 0, 0, 0));
		for(Scanner in = new Scanner(System.in); in.hasNextLine();){
			String[] said = in.nextLine().split(": ", 2);
			for(Player p : server.players){
				if(!p.getName().equals(said[0])) continue;
				if(said[1].startsWith("/")) server.dispatchCommand(p, said[1].substring(1));
				else server.chat(p, said[1]);
			}
			for(int i = 0; i < 20; i++) server.tick();
			for(World w : Arrays.asList(world, other)) for(ArmorStand stand : w.entities) System.out.println(stand.name + " floats at y " + stand.location.getY());
		}
		plugin.onDisable();
	}

}
