// Stands in for Brigadier's dispatcher: runs and completes commands on the tree of builders
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	/**
	 * Returns nothing here; Brigadier's register returns the built node.
	 */
	public void register(final LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(final String input, final S source) throws CommandSyntaxException {
		final CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S, ?> node = root;
		for (String rest = input; !rest.isEmpty() && (node = child(node, rest)) != null; ) {
			rest = node.read(rest, context);
		}
		if (node == null || node.command == null) {
			throw new CommandSyntaxException("Unknown or incomplete command");
		}
		return node.command.run(context);
	}

	/**
	 * Takes the raw input here; Brigadier completes a ParseResults from parse.
	 */
	public CompletableFuture<Suggestions> getCompletionSuggestions(final String input, final S source) throws CommandSyntaxException {
		final CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S, ?> node = root;
		String rest = input;
		for (ArgumentBuilder<S, ?> next; (next = child(node, rest)) != null && next.taken(rest) < rest.length(); node = next) {
			rest = next.read(rest, context);
		}

		final SuggestionsBuilder builder = new SuggestionsBuilder(rest);
		for (final ArgumentBuilder<S, ?> child : node.children) {
			child.suggest(context, builder);
		}
		return builder.buildFuture();
	}

	/**
	 * First matching child only; Brigadier's parser can try others.
	 */
	private ArgumentBuilder<S, ?> child(final ArgumentBuilder<S, ?> node, final String text) {
		for (final ArgumentBuilder<S, ?> child : node.children) {
			if (child.taken(text) >= 0) {
				return child;
			}
		}
		return null;
	}
}
