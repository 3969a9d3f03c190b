// Stand-in for UnrealCore's PluginUtil.
package com.dalneto.unrealcore.application.base;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginUtil {

    public static void CreateConfig(JavaPlugin plugin){
        plugin.getDataFolder().mkdirs();
        try {
            Files.copy(plugin.getClass().getResourceAsStream("/config.yml"), new File(plugin.getDataFolder(), "config.yml").toPath());
        }catch (IOException exception) {
            // One is there already.
        }
    }
}
