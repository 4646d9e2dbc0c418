// Stand-in for the Minecraft server, with its plugin manager and scheduler.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
    public final List<BukkitRunnable> tasks = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns the server itself, where Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Unlike Bukkit, every matching handler runs, in no priority order, even on cancelled events.
     */
    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners)
            for (var method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) List.copyOf(tasks).forEach(BukkitRunnable::tick);
    }

    public static JavaPlugin enable() throws Exception {
        var yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        var plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    // The example.
    public static void main(String[] args) throws Exception {
        var plugin = enable();
        Player attacker = new Player("Steve", 20), victim = new Player("Alex", 20);
        for (String damage : args) {
            plugin.getServer().callEvent(new EntityDamageByEntityEvent(attacker, victim, Double.parseDouble(damage), false));
            var bar = Bukkit.bossBars.get(0);
            System.out.println(bar.title + " " + bar.color);
        }
        plugin.getServer().tick(100);
        Bukkit.bossBars.forEach(bar -> System.out.println(bar.players));
        plugin.onDisable();
    }
}
