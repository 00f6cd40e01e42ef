/*
 * Builds /pronouns set <pronouns>, which stores the given text on the calling player's attachment
 * and echoes it back. Tab completion comes from SuggestedPronounsProvider.
 */
package dev.encode42.set_your_pronouns.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.encode42.set_your_pronouns.SetYourPronouns;
import dev.encode42.set_your_pronouns.suggestions.SuggestedPronounsProvider;
import dev.encode42.set_your_pronouns.wrappers.PlayerCommand;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class PronounsSetCommand {
	private static final String PRONOUNS_ARGUMENT = "pronouns";

	public static LiteralArgumentBuilder<CommandSourceStack> construct() {
		return Commands.literal("set")
			.then(Commands.argument(PRONOUNS_ARGUMENT, StringArgumentType.greedyString())
				.suggests(SuggestedPronounsProvider::getSuggestions)
				.executes(PronounsSetCommand::execute)
		);
	}

	public static int execute(CommandContext<CommandSourceStack> commandContext) throws CommandSyntaxException {
		final CommandSourceStack source = commandContext.getSource();

		return PlayerCommand.execute(source, player -> {
			final String pronouns = StringArgumentType.getString(commandContext, PRONOUNS_ARGUMENT);
			// Any text is stored as given, and a later set replaces the previous value.
			player.setAttached(SetYourPronouns.PRONOUNS_ATTACHMENT, pronouns);

			// The reply shows exactly the stored string.
			source.sendSuccess(
				() -> Component.literal("Your pronouns are now set to: %s".formatted(pronouns)),
				false
			);

			return 1;
		});
	}
}
