/*
 * Shows each attacking player a boss bar with the health of the last player they hit, and updates
 * its title, color and fill on every player-versus-player hit. One bar and one countdown task are
 * kept per attacker UUID in two maps. Each hit replaces the old countdown with a fresh one, so the
 * bar disappears about five seconds after the attacker's last hit.
 */
package com.brirevex.playerdamagebossbar;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerDamageBossBar extends JavaPlugin implements Listener {

    private final Map<UUID, BossBar> activeBossBars = new HashMap<>();
    private final Map<UUID, BukkitRunnable> activeTimers = new HashMap<>();

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("§aPlayerDamageBossBar başarıyla yüklendi!");
    }

    @Override
    public void onDisable() {
        for (BossBar bar : activeBossBars.values()) bar.removeAll();
        activeBossBars.clear();
        activeTimers.values().forEach(BukkitRunnable::cancel);
        activeTimers.clear();
    }

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e) {
        if (e.isCancelled() || !(e.getDamager() instanceof Player attacker)) return;
        if (!(e.getEntity() instanceof Player victim)) return;

        // NPC olarak işaretlenen oyuncuları görmezden gel
        if (victim.hasMetadata("NPC")) return;

        double damage = e.getFinalDamage();
        // The event fires before damage is applied, so remaining health is estimated as current
        // health minus final damage and clamped at zero.
        double currentHealth = Math.max(0, victim.getHealth() - damage);
        double maxHealth = victim.getMaxHealth();

        String title = "§f" + victim.getName() + " §7" + 
                       String.format("%.1f", currentHealth) + "/" + String.format("%.1f", maxHealth) + 
                       " §7(§c-" + String.format("%.1f", damage) + "§7)";

        BarColor color = getColor(currentHealth, maxHealth);

        // The bar belongs to the attacker, not the victim, so hitting a different player only
        // retitles the same bar.
        BossBar bossBar = activeBossBars.get(attacker.getUniqueId());
        if (bossBar == null) {
            bossBar = Bukkit.createBossBar(title, color, BarStyle.SOLID);
            bossBar.addPlayer(attacker);
            activeBossBars.put(attacker.getUniqueId(), bossBar);
        } else {
            bossBar.setTitle(title);
            bossBar.setColor(color);
        }

        // setProgress accepts only 0 to 1. For example, 6 of 20 health gives 0.3.
        bossBar.setProgress(Math.max(0, Math.min(1, currentHealth / maxHealth)));

        // Cancelling first keeps one task per attacker, so an older countdown cannot remove a bar
        // that was just refreshed.
        cancelTimer(attacker.getUniqueId());
        startTimer(attacker, bossBar);
    }

    private BarColor getColor(double current, double max) {
        // For example, 6 of 20 is 30 percent, which gives yellow. Exactly 50 percent is yellow and
        // exactly 25 percent is red.
        double percent = (current / max) * 100;
        if (percent > 50) return BarColor.GREEN;
        if (percent > 25) return BarColor.YELLOW;
        return BarColor.RED;
    }

    private void startTimer(Player attacker, BossBar bossBar) {
        UUID uuid = attacker.getUniqueId();
        BukkitRunnable task = new BukkitRunnable() {
            // The first run comes 20 ticks after scheduling, so time reaches zero on the fifth
            // run, about 100 ticks later.
            int time = 5;

            @Override
            public void run() {
                time--;
                if (time <= 0) {
                    bossBar.removePlayer(attacker);
                    activeBossBars.remove(uuid);
                    cancel();
                    activeTimers.remove(uuid);
                }
            }
        };
        task.runTaskTimer(this, 20L, 20L);
        activeTimers.put(uuid, task);
    }

    private void cancelTimer(UUID uuid) {
        BukkitRunnable old = activeTimers.remove(uuid);
        if (old != null) old.cancel();
    }
}
