// Stand-in for UnrealCore's event: a client closed a GUI.
package com.dalneto.unrealcore.application.event;

import org.bukkit.entity.Player;

public record GUICloseEvent(Player getPlayer, String getGuiName) {
}
