// Stand-in for Bukkit's JavaPlugin, logging to standard output.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private final String name = (String) Bukkit.description.get("name");

    public abstract void onEnable();

    public abstract void onDisable();

    public Logger getLogger(){
        // Each call builds a new logger printing to standard output; Bukkit keeps one per plugin.
        return new Logger(name, null) {
            @Override
            public void info(String message){
                System.out.println("["+name+"] "+message);
            }
        };
    }

    public File getDataFolder(){
        return new File("plugins", name);
    }
}
