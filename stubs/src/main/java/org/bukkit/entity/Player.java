// Stand-in for Bukkit's Player; Bukkit sets what it looks at.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements LivingEntity, CommandSender {

    private final String name;
    private boolean op;
    public Entity target;
    public int distance;

    public Player(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public UUID getUniqueId(){
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public boolean isOp(){
        return op;
    }

    public void setOp(boolean op){
        this.op = op;
    }

    public void performCommand(String command){
        Bukkit.dispatchCommand(this, command);
    }

    public void chat(String message){
        System.out.println("<"+name+"> "+message);
    }

    /**
     * Gives the look-set target when its distance fits; Paper ray-traces the player's view.
     */
    public Entity getTargetEntity(int maxDistance){
        return distance <= maxDistance ? target : null;
    }
}
