// Stand-in for UnrealCore's event: a client opened a GUI.
package com.dalneto.unrealcore.application.event;

import org.bukkit.entity.Player;

public record GUIOpenEvent(Player getPlayer, String getGuiName) {
}
