/*
 * Gives the living entity a player aims at within range, with range truncated to an int, or null
 * when nothing living is targeted.
 */
package com.dalneto.unrealkeyboard.application.aims;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class LookTarget {

    public static LivingEntity getLivingTarget(Player player, double range){
        Entity entity = player.getTargetEntity((int) range);
        return entity instanceof LivingEntity ? (LivingEntity) entity : null;
    }

}
