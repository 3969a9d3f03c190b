/*
 * Suggests reload only for the first argument, and only while that argument is a prefix of reload:
 * re or an empty string gives [reload], and x gives nothing.
 */
package com.dalneto.unrealkeyboard.command;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class UnrealKeyBoardTab implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args){
        return args.length == 1 && "reload".startsWith(args[0]) ? List.of("reload") : List.of();
    }

}
