// Stand-in for UnrealCore's YmlFileUtil.
package com.dalneto.unrealcore.application.base;

import java.util.*;

import org.bukkit.configuration.file.FileConfiguration;

public class YmlFileUtil {

    public static boolean getBoolean(FileConfiguration config, String path, boolean def){
        return config.get(path) instanceof Boolean value ? value : def;
    }

    public static List<String> getStringList(FileConfiguration config, String path, String def){
        return config.contains(path) ? config.getStringList(path) : List.of(def);
    }

    public static List<String> sectionList(FileConfiguration config, String path){
        return config.get(path) instanceof Map<?, ?> map ? map.keySet().stream().map(String::valueOf).toList() : List.of();
    }
}
