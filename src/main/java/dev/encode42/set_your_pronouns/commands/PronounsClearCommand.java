/*
 * Builds the clear subcommand, which removes the calling player's pronouns attachment and confirms
 * it. PronounsCommand places it under /pronouns.
 */
package dev.encode42.set_your_pronouns.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.encode42.set_your_pronouns.SetYourPronouns;
import dev.encode42.set_your_pronouns.wrappers.PlayerCommand;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class PronounsClearCommand {
	public static LiteralArgumentBuilder<CommandSourceStack> construct() {
		return Commands.literal("clear")
			.executes(PronounsClearCommand::execute);
	}

	public static int execute(CommandContext<CommandSourceStack> commandContext) throws CommandSyntaxException {
		final CommandSourceStack source = commandContext.getSource();

		return PlayerCommand.execute(source, player -> {
			// There is no check for an existing value here, so the confirmation is sent whether or
			// not pronouns were set.
			player.removeAttached(SetYourPronouns.PRONOUNS_ATTACHMENT);

			source.sendSuccess(
				() -> Component.literal("Your pronouns have been cleared."),
				false
			);

			return 1;
		});
	}
}
