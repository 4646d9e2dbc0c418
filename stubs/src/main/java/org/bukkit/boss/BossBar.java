// Stand-in for Bukkit's boss bar.
package org.bukkit.boss;

import java.util.*;
import org.bukkit.entity.Player;

public class BossBar {
    public String title;
    public BarColor color;
    public double progress;
    public final List<Player> players = new ArrayList<>();

    public void setTitle(String title) { this.title = title; }
    public void setColor(BarColor color) { this.color = color; }
    /**
     * No range check here; Bukkit rejects progress outside 0 to 1.
     */
    public void setProgress(double progress) { this.progress = progress; }
    public void addPlayer(Player player) { players.add(player); }
    public void removePlayer(Player player) { players.remove(player); }
    public void removeAll() { players.clear(); }
}
