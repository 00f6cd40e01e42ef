/*
 * Builds /pronouns get <player>, which tells the caller another player's pronouns. Each message
 * starts with that player's display name as a Component, so the name keeps its styling.
 */
package dev.encode42.set_your_pronouns.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.encode42.set_your_pronouns.SetYourPronouns;
import dev.encode42.set_your_pronouns.wrappers.PlayerCommand;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class PronounsGetCommand {
	private static final String PLAYER_ARGUMENT = "player";

	public static LiteralArgumentBuilder<CommandSourceStack> construct() {
		// EntityArgument.player() accepts exactly one player. Only the argument node has executes,
		// so get on its own is incomplete input.
		return Commands.literal("get")
			.then(Commands.argument(PLAYER_ARGUMENT, EntityArgument.player())
				.executes(PronounsGetCommand::execute)
			);
	}

	public static int execute(CommandContext<CommandSourceStack> commandContext) throws CommandSyntaxException {
		final CommandSourceStack source = commandContext.getSource();

		return PlayerCommand.execute(source, player -> {
			// An unknown player throws CommandSyntaxException.
			final Player targetPlayer = EntityArgument.getPlayer(commandContext, PLAYER_ARGUMENT);
			final Component playerName = targetPlayer.getDisplayName();

			// A target without the attachment is reported as a failure. For example, a player
			// shown as Alex gives the message Alex's pronouns are not set, and the callback
			// returns 0.
			if (!targetPlayer.hasAttached(SetYourPronouns.PRONOUNS_ATTACHMENT)) {
				source.sendFailure(Component.empty()
					.append(playerName)
					.append(Component.literal("'s pronouns are not set."))
				);

				return 0;
			}

			final String pronouns = targetPlayer.getAttached(SetYourPronouns.PRONOUNS_ATTACHMENT);

			source.sendSuccess(
				() -> Component.empty()
					.append(playerName)
					.append(Component.literal("'s pronouns are: %s".formatted(pronouns))),
				false
			);

			return 1;
		});
	}
}
