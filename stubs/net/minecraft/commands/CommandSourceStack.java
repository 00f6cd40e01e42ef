// Stands in for Minecraft's command source: the server console, or a player
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import java.util.function.Supplier;

public record CommandSourceStack(MinecraftServer server, ServerPlayer player) {
	public boolean isPlayer() {
		return player != null;
	}

	public ServerPlayer getPlayer() {
		return player;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/**
	 * Ignores broadcast; Minecraft also tells operators when it is true.
	 */
	public void sendSuccess(final Supplier<Component> message, final boolean broadcast) {
		server.send(player, message.get());
	}

	public void sendFailure(final Component message) {
		server.send(player, message.copy().withStyle(style -> style.withColor("red")));
	}
}
