// Stand-in for a Bukkit server, run from standard input.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import me.dranoTra.mystats.Base;
import net.milkbowl.vault.economy.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;

public class StandInServer implements Server, PluginManager, ServicesManager
{
	public final List<String> told = new ArrayList<>();
	public final Map<String, Double> balances = new HashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Economy economy = (name, amount) -> {
		System.out.println("[Economy] " + name + " +" + amount + " = " + balances.merge(name, amount, Double::sum));
		return new EconomyResponse();
	};
	private final Base plugin = new Base();

	public StandInServer() {
		Bukkit.setServer(this);
		new File("plugins").mkdir();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			server.run(line);
		}
		server.run("stop");
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" ");
		switch (words[0]) {
			case "join":
				call(new PlayerJoinEvent(getOfflinePlayer(words[1])));
				break;
			case "op":
				ops.add(words[1]);
				break;
			case "die":
				Person player = getOfflinePlayer(words[1]);
				player.killer = words.length > 2 ? getOfflinePlayer(words[2]) : null;
				call(new PlayerDeathEvent(player));
				break;
			case "kill":
				Player killer = getOfflinePlayer(words[1]);
				call(new EntityDeathEvent(() -> killer, EntityType.valueOf(words[2])));
				break;
			case "stop":
				plugin.onDisable();
				break;
			default:
				String label = words[1].substring(1);
				CommandSender sender = words[0].equals("console") ? message -> tell("console: " + message) : getOfflinePlayer(words[0]);
				plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		}
	}

	private void call(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	private void tell(String line) {
		System.out.println(line);
		told.add(line);
	}

	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return service.isInstance(economy) ? new RegisteredServiceProvider<>(service.cast(economy)) : null; }
	public PluginManager getPluginManager() { return this; }
	public ServicesManager getServicesManager() { return this; }
	public Person getOfflinePlayer(String name) { return new Person(name); }

	private class Person implements Player
	{
		private final String name;
		private Player killer;

		Person(String name) { this.name = name; }
		public String getName() { return name; }
		public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
		/**
		 * Returns this for any name, whether or not it joined; Bukkit's gives null for a player
		 * who is offline.
		 */
		public Player getPlayer() { return this; }
		public Player getKiller() { return killer; }
		public boolean isOp() { return ops.contains(name); }
		/**
		 * Any permission follows op status here; Bukkit also grants permissions whose default is
		 * true to non-ops.
		 */
		public boolean hasPermission(String permission) { return isOp(); }
		public void sendMessage(String message) { tell(name + ": " + message); }
	}
}
