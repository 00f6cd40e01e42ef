// Stands in for Minecraft's player on the server, whose messages the server prints
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private final MinecraftServer server;

	public ServerPlayer(final MinecraftServer server, final String name) {
		super(name);
		this.server = server;
	}

	public void sendSystemMessage(final Component message) {
		server.send(this, message);
	}
}
