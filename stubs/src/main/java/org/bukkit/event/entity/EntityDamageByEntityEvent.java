// Stand-in for Bukkit's damage event.
package org.bukkit.event.entity;

public record EntityDamageByEntityEvent(Object getDamager, Object getEntity, double getFinalDamage, boolean isCancelled) {}
