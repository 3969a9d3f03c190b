// Stand-in for MythicMobs: a cast skill is printed.
package io.lumine.mythic.bukkit;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public class MythicBukkit {

    public static MythicBukkit inst(){
        return new MythicBukkit();
    }

    public MythicBukkit getAPIHelper(){
        return this;
    }

    /**
     * Only prints the caster, skill and target names; MythicMobs actually casts the skill.
     */
    public void castSkill(Entity caster, String skill, Entity trigger, Location origin, Collection<Entity> targets, Collection<Location> locations, float power){
        System.out.println(caster.getName()+" casts "+skill+" at "+targets.stream().map(Entity::getName).toList());
    }
}
