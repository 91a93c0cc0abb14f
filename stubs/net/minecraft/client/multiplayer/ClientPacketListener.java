// Stand-in for Minecraft's ClientPacketListener: an open connection to the server, as the given server player.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;

public record ClientPacketListener(ServerPlayer player) {}
