// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

public abstract class FileConfiguration {

    protected Object root;

    public Object get(String path){
        Object value = root;
        for(String key : path.split("\\.")){
            value = key.isEmpty() ? value : value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    public boolean contains(String path){
        return get(path) != null;
    }

    public String getString(String path){
        return Objects.toString(get(path), null);
    }

    public List<String> getStringList(String path){
        // Every item becomes its String.valueOf here; Bukkit keeps only strings and primitive
        // wrappers.
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }
}
