// Stand-in for a Minecraft player.
package org.bukkit.entity;

import java.util.*;

public record Player(String getName, double getHealth, String... metadataKeys) {
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName.getBytes()); }
    /**
     * Always 20 here, unlike a real player.
     */
    public double getMaxHealth() { return 20; }
    public boolean hasMetadata(String key) { return List.of(metadataKeys).contains(key); }
}
