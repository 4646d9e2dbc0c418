// Stand-in for Bukkit's repeating task.
package org.bukkit.scheduler;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private Server server;
    private long wait, period;

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        server = plugin.getServer();
        wait = delay;
        this.period = period;
        server.tasks.add(this);
    }

    public void cancel() { server.tasks.remove(this); }

    /**
     * A zero delay never fires here, unlike Bukkit.
     */
    public void tick() { if (--wait == 0) { wait = period; run(); } }
}
