// Stands in for Brigadier's argument node: a named value with an optional suggestion provider
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	private final String name;
	private final ArgumentType<T> type;
	private SuggestionProvider<S> provider;

	public RequiredArgumentBuilder(final String name, final ArgumentType<T> type) {
		this.name = name;
		this.type = type;
	}

	public RequiredArgumentBuilder<S, T> suggests(final SuggestionProvider<S> provider) {
		this.provider = provider;
		return this;
	}

	@Override
	public int taken(final String text) {
		final int length = type.length(text);
		return length > 0 ? length : -1;
	}

	@Override
	public String read(final String text, final CommandContext<S> context) {
		// Brigadier parses with a StringReader and may throw; here the type only cuts text and
		// never fails.
		context.arguments.put(name, type.parse(text.substring(0, taken(text))));
		return super.read(text, context);
	}

	@Override
	public void suggest(final CommandContext<S> context, final SuggestionsBuilder builder) throws CommandSyntaxException {
		if (provider != null) {
			provider.getSuggestions(context, builder);
		}
	}
}
