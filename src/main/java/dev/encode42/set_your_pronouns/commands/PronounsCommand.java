/*
 * Registers the /pronouns command tree whenever commands are registered. Bare /pronouns reports
 * the caller's own pronouns, and clear, get and set are child literals built by their own classes.
 * Each handler runs its work through PlayerCommand with a callback that receives a player.
 */
package dev.encode42.set_your_pronouns.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.encode42.set_your_pronouns.SetYourPronouns;
import dev.encode42.set_your_pronouns.wrappers.PlayerCommand;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class PronounsCommand {
	public static void init() {
		// The build context and selection are not consulted, so the same tree is registered in
		// every case.
		CommandRegistrationCallback.EVENT.register((commandDispatcher, commandBuildContext, commandSelection) -> commandDispatcher.register(
			PronounsCommand.construct()
				.then(PronounsClearCommand.construct())
				.then(PronounsGetCommand.construct())
				.then(PronounsSetCommand.construct())
		));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> construct() {
		return Commands.literal("pronouns")
			.executes(PronounsCommand::execute);
	}

	public static int execute(CommandContext<CommandSourceStack> commandContext) throws CommandSyntaxException {
		final CommandSourceStack source = commandContext.getSource();

		return PlayerCommand.execute(source, player -> {
			// Checking hasAttached first keeps getAttached below from giving null. When nothing is
			// set, the callback sends a failure and returns 0 instead of 1.
			if (!player.hasAttached(SetYourPronouns.PRONOUNS_ATTACHMENT)) {
				source.sendFailure(Component.literal("Your pronouns have not been set."));
				return 0;
			}

			final String pronouns = player.getAttached(SetYourPronouns.PRONOUNS_ATTACHMENT);

			source.sendSuccess(
				() -> Component.literal("Your pronouns are: %s".formatted(pronouns)),
				false
			);

			return 1;
		});
	}
}
