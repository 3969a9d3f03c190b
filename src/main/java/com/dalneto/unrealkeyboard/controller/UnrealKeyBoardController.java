/*
 * Turns config.yml into per-key lookups and runs them when a key event arrives. load() fills three
 * maps from the same section, each keyed by key name: a GUI name, a command list and a MythicMobs
 * skill list. onKey looks up all three in that order, so one key can open a GUI, run commands and
 * cast skills together. Commands go through onCommand, which splits off a "[type]:" prefix to
 * choose how to run them. load() must run before onKey, because onKey reads keyConfig and the maps
 * it builds.
 */
package com.dalneto.unrealkeyboard.controller;

import com.dalneto.unrealcore.application.base.PluginUtil;
import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealgui.application.UnrealGUIAPI;
import com.dalneto.unrealkeyboard.UnrealKeyBoard;
import com.dalneto.unrealkeyboard.application.aims.LookTarget;
import com.dalneto.unrealkeyboard.been.KeyConfig;

import io.lumine.mythic.bukkit.MythicBukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class UnrealKeyBoardController {

    public static Map<String, String> guiMap = new HashMap<>();
    public static Map<String, List<String>> mythicSkillMap = new HashMap<>();
    public static Map<String, List<String>> commandMap = new HashMap<>();

    /**
     * Maps a player's UUID string to the GUI they have open; when a player has no entry, onKey
     * opens the bound GUI with no check.
     */
    public static Map<String, String> openGUIName = new HashMap<>();

    /**
     * Built by load(), only when UnrealCore is present.
     */
    public static KeyConfig keyConfig;

    public static void load(){
        if(Bukkit.getPluginManager().getPlugin("UnrealCore") == null){
            return;
        }

        // Clearing first means a reload drops keys that were removed from the file; openGUIName is
        // not cleared, so open-GUI state survives a reload.
        guiMap.clear();
        commandMap.clear();
        mythicSkillMap.clear();

        PluginUtil.CreateConfig(UnrealKeyBoard.unrealKeyBoard);

        keyConfig = new KeyConfig();

        FileConfiguration resourceConfig = UnrealKeyBoardController.getYmlFile("config.yml");

        // For example, a section "F" with "GUI: menu" and a Commands list gives guiMap F→menu and
        // commandMap F→that list.
        YmlFileUtil.sectionList(resourceConfig, "").forEach(key->{
            if(resourceConfig.contains(key+".GUI")){
                String guiName = resourceConfig.getString(key+".GUI");
                guiMap.put(key, guiName);
            }
            if(resourceConfig.contains(key+".Commands")){
                List<String> commandList = resourceConfig.getStringList(key+".Commands");
                commandMap.put(key, commandList);
            }
            // Skills are read only if MythicMobs is loaded at this point; otherwise mythicSkillMap
            // stays empty and onKey never reaches MythicBukkit.
            if(Bukkit.getPluginManager().getPlugin("MythicMobs") != null){
                if(resourceConfig.contains(key+".MythicSkill")){
                    List<String> mythicSkillList = resourceConfig.getStringList(key+".MythicSkill");
                    mythicSkillMap.put(key, mythicSkillList);
                }
            }
        });
    }

    public static void onKey(Player player, String keyName){
        if(guiMap.containsKey(keyName)){
            String guiName = guiMap.get(keyName);

            if(Bukkit.getPluginManager().getPlugin("UnrealGUI") != null) {
                String uuidString = player.getUniqueId().toString();
                // A GUI is opened only when the player has no GUI open or the open one is not in
                // DisableTriggeringKeyGUI.
                if(openGUIName.containsKey(uuidString)){
                    String nowGUIName = openGUIName.get(uuidString);
                    // Keys do not open a GUI while one of the disabled GUIs is open
                    if(!keyConfig.getDisableTriggeringKeyGUI().contains(nowGUIName)){
                        UnrealGUIAPI.openGUI(player, guiName);
                    }
                }else {
                    UnrealGUIAPI.openGUI(player, guiName);
                }
            }

        }

        if(commandMap.containsKey(keyName)){
            List<String> commandList = commandMap.get(keyName);
            commandList.forEach(command->{
                String commandString = command;
                // Empty entries are skipped; placeholders are filled before parsing, so a
                // placeholder can also supply the "[type]:" prefix.
                if(!commandString.isEmpty()){
                    if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                        commandString = PlaceholderAPI.setPlaceholders(player, commandString);
                    }
                    onCommand(player, commandString);
                }
            });
        }

        if(mythicSkillMap.containsKey(keyName)){
            List<String> mythicSkillList = mythicSkillMap.get(keyName);

            List<Entity> entityList = new ArrayList<>();
            List<Location> locationList = new ArrayList<>();

            // Looks for a living target within 16.0; if there is none, both lists stay empty and
            // the skills get no target.
            LivingEntity target = LookTarget.getLivingTarget(player, 16.0);
            if(target != null){
                entityList.add(target);
                locationList.add(target.getLocation());
            }

            mythicSkillList.forEach(skillName->{

                String skill_String = skillName;

                if(!skill_String.isEmpty()){

                    if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
                        skill_String = PlaceholderAPI.setPlaceholders(player, skill_String);
                    }

                    // The player is both caster and trigger, the origin is the player's location,
                    // and power is fixed at 1.0; every skill of the key shares the same target
                    // lists.
                    MythicBukkit.inst().getAPIHelper().castSkill(player, skill_String, player, player.getLocation(), entityList, locationList, 1.0f);
                }

            });

        }


    }

    // Runs a command written as "[type]:command"
    private static void onCommand(Player player, String cmd) {
        try {
            // For example, "[console]:say hi" gives ["[console", "say hi"], which is why the cases
            // have no closing bracket.
            String[] commands = cmd.split("]:", 2);

            // Text without "]:" is logged as a format error in two languages and nothing runs.
            if(commands.length<2){
                UnrealKeyBoard.sendLogger("指令格式錯誤!");
                UnrealKeyBoard.sendLogger("command format error!");
                return;
            }else {
                // For example, "[tell]: &aHi %player%" becomes "§aHi Steve" once trimmed, for a
                // player named Steve.
                commands[1] = commands[1].replace("&", "§").replace("%player%", player.getName());
            }

            String command = commands[1].trim();

            // Types match exactly and are case-sensitive; an unknown type such as "[foo" falls to
            // default and nothing happens.
            switch (commands[0]) {
                case "[console":

                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);

                    break;
                case "[op":
                    // The player is made op only for this command, and the finally block puts back
                    // the earlier op status even if the command throws.
                    boolean originalOpStatus = player.isOp();
                    player.setOp(true);
                    try {
                        player.performCommand(command);
                    }finally {
                        player.setOp(originalOpStatus);
                    }
                    break;
                case "[tell":
                    player.sendMessage(command);
                    break;
                case "[bc":
                    Bukkit.broadcastMessage(command);
                    break;
                case "[player":
                    player.performCommand(command);
                    break;
                case "[chat":
                    player.chat(command);
                    break;
                default:
                    break;
            }
        }catch (Exception exception) {
            // The exception is only logged, so one failing command does not stop the rest of the
            // key's command list.
            UnrealKeyBoard.sendLogger("An exception occurred while processing the command: " + exception.getMessage());
        }
    }

    public static FileConfiguration getYmlFile(String path){
        // The path is resolved under the plugin data folder; loadConfiguration gives an empty
        // configuration when the file is missing, so every read then falls back to its default.
        File file = new File(UnrealKeyBoard.getResourceFolder(), path);

        return YamlConfiguration.loadConfiguration(file);
    }

}
