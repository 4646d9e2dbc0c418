// Stand-in for Bukkit's plugin base class.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;

public abstract class JavaPlugin {
    /**
     * Each plugin gets its own server here.
     */
    private final Server server = new Server();

    public abstract void onEnable();
    public abstract void onDisable();
    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
}
