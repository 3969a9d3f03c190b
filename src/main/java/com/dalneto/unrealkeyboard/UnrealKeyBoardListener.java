/*
 * Forwards client key presses to the controller and keeps the controller's openGUIName map
 * current. An open stores the GUI name under the player's UUID string, and a close removes that
 * entry. Each is logged only when its config flag is set.
 */
package com.dalneto.unrealkeyboard;

import com.dalneto.unrealcore.application.event.GUICloseEvent;
import com.dalneto.unrealcore.application.event.GUIOpenEvent;
import com.dalneto.unrealcore.application.event.KeyPressEvent;
import com.dalneto.unrealkeyboard.controller.UnrealKeyBoardController;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class UnrealKeyBoardListener implements Listener {

    @EventHandler
    public void onKeyPress(KeyPressEvent event){
        UnrealKeyBoardController.onKey(event.getPlayer(), event.getKey());
    }

    @EventHandler
    public void onGUIOpen(GUIOpenEvent event){
        UnrealKeyBoardController.openGUIName.put(event.getPlayer().getUniqueId().toString(), event.getGuiName());
        if(UnrealKeyBoardController.keyConfig.isOpenGUILog()){
            UnrealKeyBoard.sendLogger(event.getPlayer().getName()+" opened GUI: "+event.getGuiName());
        }
    }

    @EventHandler
    public void onGUIClose(GUICloseEvent event){
        // The entry is removed by player alone, so the closed GUI's name is never compared with
        // the stored one.
        UnrealKeyBoardController.openGUIName.remove(event.getPlayer().getUniqueId().toString());
        if(UnrealKeyBoardController.keyConfig.isCloseGUILog()){
            UnrealKeyBoard.sendLogger(event.getPlayer().getName()+" closed GUI: "+event.getGuiName());
        }
    }

}
