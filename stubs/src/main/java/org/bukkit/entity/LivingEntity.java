// Stand-in for Bukkit's LivingEntity, with Paper's getTargetEntity.
package org.bukkit.entity;

public interface LivingEntity extends Entity {

    Entity getTargetEntity(int maxDistance);
}
