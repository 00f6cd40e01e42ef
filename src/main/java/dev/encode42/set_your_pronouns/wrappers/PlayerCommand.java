/*
 * Runs a command body only when the source is a player, otherwise sending a failure message and
 * returning 0; the player goes to the given PlayerCommandFunction, whose value is the command
 * result.
 */
package dev.encode42.set_your_pronouns.wrappers;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class PlayerCommand {
	public static int execute(CommandSourceStack source, PlayerCommandFunction playerFunction) throws CommandSyntaxException {
		if (!source.isPlayer()) {
			source.sendFailure(Component.literal("Command must be executed by a player."));
			return 0;
		}

		Player player = source.getPlayer();
		if (player == null) {
			source.sendFailure(Component.literal("Command could not find player."));
			return 0;
		}

		return playerFunction.execute(player);
	}
}
