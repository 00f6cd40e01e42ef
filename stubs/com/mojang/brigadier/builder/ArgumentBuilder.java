// Stands in for Brigadier's node builder; the builders are the command tree's nodes here
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	public Command<S> command;

	public T then(final ArgumentBuilder<S, ?> child) {
		children.add(child);
		return (T) this;
	}

	public T executes(final Command<S> command) {
		this.command = command;
		return (T) this;
	}

	// How much of the text this node takes, or -1
	public abstract int taken(String text);

	// Gives what follows this node's part and its space
	public String read(final String text, final CommandContext<S> context) {
		return text.substring(Math.min(taken(text) + 1, text.length()));
	}

	public abstract void suggest(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException;
}
