/*
 * Greets players without pronouns when they join. On each join it parses Config.welcomeMessage
 * with the shared simplified-text parser and sends the result to that player only.
 */
package dev.encode42.set_your_pronouns.events;

import dev.encode42.set_your_pronouns.Config;
import dev.encode42.set_your_pronouns.SetYourPronouns;

import eu.pb4.placeholders.api.ServerPlaceholderContext;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class PlayerJoinEvent {
	public static void init() {
		ServerPlayConnectionEvents.JOIN.register(PlayerJoinEvent::execute);
	}

	public static void execute(ServerGamePacketListenerImpl packetListener, PacketSender packetSender, MinecraftServer minecraftServer) {
		// A null welcome message turns the greeting off entirely.
		if (Config.welcomeMessage == null) {
			return;
		}

		ServerPlayer player = packetListener.getPlayer();
		// Players who already have pronouns stored get no message.
		if (player.hasAttached(SetYourPronouns.PRONOUNS_ATTACHMENT)) {
			return;
		}

		// Building the context from the joining player lets any server placeholders in the message
		// resolve for that player.
		Component message = SetYourPronouns.SIMPLIFIED_TEXT_PARSER.parseComponent(
			Config.welcomeMessage,
			ServerPlaceholderContext.of(player)
				.asParserContext()
		);

		player.sendSystemMessage(message);
	}
}
