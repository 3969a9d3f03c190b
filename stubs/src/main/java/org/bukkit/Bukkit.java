// Stand-in for the Bukkit server; main is the stand-in server.
package org.bukkit;

import com.dalneto.unrealcore.application.event.*;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    public static Map<String, Object> description;
    private static final CommandSender console = () -> "CONSOLE";
    private static final Map<String, PluginCommand> commands = new HashMap<>();
    private static final Map<String, Player> players = new HashMap<>();
    private static PluginManager pluginManager;

    public static PluginCommand getPluginCommand(String name){
        return commands.get(name);
    }

    public static PluginManager getPluginManager(){
        return pluginManager;
    }

    public static CommandSender getConsoleSender(){
        return console;
    }

    /**
     * An unregistered command is printed with its sender and an op mark, where Bukkit instead
     * tells the sender the command is unknown.
     */
    public static void dispatchCommand(CommandSender sender, String line){
        String[] words = line.split(" ");
        PluginCommand command = commands.get(words[0]);
        if(command == null){
            System.out.println(sender.getName()+" /"+line+(sender.isOp() ? " (op)" : ""));
        }else {
            command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void broadcastMessage(String message){
        System.out.println("[Broadcast] "+message);
    }

    public static void start(String... present) throws ReflectiveOperationException {
        description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name->commands.put(name, new PluginCommand()));
        pluginManager = new PluginManager();
        pluginManager.present = present.length > 0 ? List.of(present) : List.of("UnrealCore", "UnrealGUI", "MythicMobs", "PlaceholderAPI");
        ((JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance()).onEnable();
    }

    public static void console(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ");
        Player player = words.length > 2 ? players.computeIfAbsent(words[1], Player::new) : null;
        switch (words[0]) {
            case "key" -> pluginManager.callEvent(new KeyPressEvent(player, words[2]));
            case "open" -> pluginManager.callEvent(new GUIOpenEvent(player, words[2]));
            case "close" -> pluginManager.callEvent(new GUICloseEvent(player, words[2]));
            case "look" -> {
                player.target = players.computeIfAbsent(words[2], Player::new);
                player.distance = Integer.parseInt(words[3]);
            }
            case "tab" -> System.out.println(commands.get(words[1]).completer.onTabComplete(console, null, words[1], Arrays.copyOfRange(words, 2, words.length)));
            default -> dispatchCommand(console, line);
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start(args);
        Scanner scanner = new Scanner(System.in);
        while(scanner.hasNextLine()){
            console(scanner.nextLine());
        }
    }
}
