// Stand-in for UnrealCore's event: a client pressed a key.
package com.dalneto.unrealcore.application.event;

import org.bukkit.entity.Player;

public record KeyPressEvent(Player getPlayer, String getKey) {
}
