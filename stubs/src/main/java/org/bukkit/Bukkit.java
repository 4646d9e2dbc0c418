// Stand-in for Bukkit's entry point; it keeps the bars it makes.
package org.bukkit;

import java.util.*;
import org.bukkit.boss.*;

public class Bukkit {
    public static final List<BossBar> bossBars = new ArrayList<>();

    public static BossBar createBossBar(String title, BarColor color, BarStyle style) {
        var bar = new BossBar();
        bar.title = title;
        bar.color = color;
        bossBars.add(bar);
        return bar;
    }
}
