// Stand-in for UnrealGUI's API: an opened GUI is printed.
package com.dalneto.unrealgui.application;

import org.bukkit.entity.Player;

public class UnrealGUIAPI {

    public static void openGUI(Player player, String guiName){
        System.out.println(player.getName()+" opens GUI "+guiName);
    }
}
