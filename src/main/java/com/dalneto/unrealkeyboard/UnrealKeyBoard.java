/*
 * Bukkit plugin entry point that publishes itself through a static field, attaches the executor
 * and tab completer to the "unrealkeyboard" command, and loads the key bindings through the
 * controller. The key listener is registered only when UnrealCore is installed. The static helpers
 * read that field, so they only work after onEnable has set it.
 */
package com.dalneto.unrealkeyboard;

import com.dalneto.unrealkeyboard.command.UnrealKeyBoardCommand;
import com.dalneto.unrealkeyboard.command.UnrealKeyBoardTab;
import com.dalneto.unrealkeyboard.controller.UnrealKeyBoardController;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

public final class UnrealKeyBoard extends JavaPlugin {

    public static UnrealKeyBoard unrealKeyBoard;

    @Override
    public void onEnable() {
        // Plugin startup logic
        unrealKeyBoard = this;

        // Objects.requireNonNull makes startup fail at once if the plugin declares no
        // "unrealkeyboard" command, since getPluginCommand then returns null.
        Objects.requireNonNull(Bukkit.getPluginCommand("unrealkeyboard")).setExecutor(new UnrealKeyBoardCommand());
        Objects.requireNonNull(Bukkit.getPluginCommand("unrealkeyboard")).setTabCompleter(new UnrealKeyBoardTab());
        UnrealKeyBoardController.load();

        if(Bukkit.getPluginManager().getPlugin("UnrealCore") != null){
            Bukkit.getPluginManager().registerEvents(new UnrealKeyBoardListener(), unrealKeyBoard);
        }



    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
    }

    public static void sendLogger(String text){
        unrealKeyBoard.getLogger().info(text);

    }

    public static String getResourceFolder(){
        // The trailing slash lets callers append a file name straight onto the data folder path.
        return unrealKeyBoard.getDataFolder()+"/";

    }


}
