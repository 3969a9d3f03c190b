/*
 * Reads disable.yml from the plugin data folder once, when the object is built: two flags for
 * logging GUI opening and closing, and the GUI names during which key presses must not open
 * another GUI; a missing flag reads as false.
 */
package com.dalneto.unrealkeyboard.been;

import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealkeyboard.controller.UnrealKeyBoardController;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.bukkit.configuration.file.FileConfiguration;

@ToString
public class KeyConfig {

    @Getter
    @Setter
    private boolean openGUILog;

    @Getter
    @Setter
    private boolean closeGUILog;

    @Getter
    @Setter
    private List<String> disableTriggeringKeyGUI = new ArrayList<>();

    public KeyConfig(){
        FileConfiguration fileConfiguration = UnrealKeyBoardController.getYmlFile("disable.yml");
        this.openGUILog = YmlFileUtil.getBoolean(fileConfiguration, "OpenGUILog", false);
        this.closeGUILog = YmlFileUtil.getBoolean(fileConfiguration, "CloseGUILog", false);
        // onKey checks this list against the name of the GUI the player has open.
        this.disableTriggeringKeyGUI = YmlFileUtil.getStringList(fileConfiguration, "DisableTriggeringKeyGUI", "");
    }

}
