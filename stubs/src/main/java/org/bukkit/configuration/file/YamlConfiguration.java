// Stand-in for Bukkit's YamlConfiguration, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file){
        YamlConfiguration configuration = new YamlConfiguration();
        try {
            configuration.root = new Yaml().load(Files.readString(file.toPath()));
        }catch (IOException exception) {
            // A missing file reads as empty.
        }
        return configuration;
    }
}
