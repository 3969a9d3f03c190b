// Stand-in for Bukkit's CommandSender; the console is op.
package org.bukkit.command;

public interface CommandSender {

    String getName();

    default void sendMessage(String message){
        System.out.println("to "+getName()+": "+message);
    }

    default boolean isOp(){
        return true;
    }
}
