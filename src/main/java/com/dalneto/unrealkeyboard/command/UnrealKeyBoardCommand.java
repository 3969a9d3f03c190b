/*
 * Runs /unrealkeyboard: a single argument equal to reload, matched case-sensitively, calls the
 * controller's load and confirms to the sender, and anything else gets the usage line. Returning
 * true stops Bukkit from adding its own usage message.
 */
package com.dalneto.unrealkeyboard.command;

import com.dalneto.unrealkeyboard.controller.UnrealKeyBoardController;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class UnrealKeyBoardCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if(args.length == 1 && args[0].equals("reload")){
            UnrealKeyBoardController.load();
            sender.sendMessage("UnrealKeyBoard reloaded.");
        }else {
            sender.sendMessage("Usage: /unrealkeyboard reload");
        }
        return true;
    }

}
