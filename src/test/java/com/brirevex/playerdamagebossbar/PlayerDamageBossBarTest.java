/*
 * Enables the plugin, fires damage events at its server and checks the boss bars it makes: which
 * hits count, colour, progress and title, one bar reused per attacker, and the bar's hiding after
 * 100 quiet ticks.
 */
package com.brirevex.playerdamagebossbar;

import static org.bukkit.Bukkit.bossBars;
import static org.bukkit.boss.BarColor.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PlayerDamageBossBarTest {
    Player attacker = new Player("A", 20), victim = new Player("B", 10);
    Server server;

    void hit(Object damager, Object entity, double damage) throws Exception {
        server.callEvent(new EntityDamageByEntityEvent(damager, entity, damage, false));
    }

    public void testHitsShowOneBarPerAttackerUntilFiveSecondsPass() throws Exception {
        var plugin = Server.enable();
        server = plugin.getServer();
        // A zombie damager or victim, an NPC-tagged victim and a cancelled event must all leave no
        // bar.
        hit("zombie", victim, 1);
        hit(attacker, "zombie", 1);
        hit(attacker, new Player("N", 20, "NPC"), 1);
        server.callEvent(new EntityDamageByEntityEvent(attacker, victim, 1, true));
        assert bossBars.isEmpty();
        // Even zero damage shows the bar: victim health 10 of max 20 gives progress .5.
        hit(attacker, victim, 0);
        var bar = bossBars.get(0);
        assert bar.color == YELLOW && bar.progress == .5;
        hit(attacker, new Player("C", 20), 1);
        assert bar.color == GREEN;
        server.tick(60);
        hit(attacker, victim, 12.5);
        assert bar.title.equals("§fB §70.0/20.0 §7(§c-12.5§7)") && bar.progress == 0 && bossBars.size() == 1;
        // The hit after tick 60 restarted the countdown, so 99 more ticks keep the bar and the
        // 100th clears it.
        server.tick(99);
        assert bar.players.contains(attacker);
        server.tick(1);
        assert bar.players.isEmpty() && server.tasks.isEmpty();
        hit(attacker, victim, 1);
        plugin.onDisable();
        assert bossBars.size() == 2 && bossBars.get(1).players.isEmpty() && server.tasks.isEmpty();
    }
}
