// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

public class PluginCommand extends Command {

    public CommandExecutor executor;
    public TabCompleter completer;

    /**
     * A null executor stays null here, whereas Bukkit substitutes the owning plugin.
     */
    public void setExecutor(CommandExecutor executor){
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer){
        this.completer = completer;
    }
}
