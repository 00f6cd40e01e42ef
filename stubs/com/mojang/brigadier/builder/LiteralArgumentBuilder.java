// Stands in for Brigadier's literal node: one fixed word
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

/**
 * Matches and suggests itself here; Brigadier's builder only builds a node.
 */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	public LiteralArgumentBuilder(final String literal) {
		this.literal = literal;
	}

	@Override
	public int taken(final String text) {
		return text.equals(literal) || text.startsWith(literal + " ") ? literal.length() : -1;
	}

	@Override
	public void suggest(final CommandContext<S> context, final SuggestionsBuilder builder) {
		if (literal.startsWith(builder.getRemainingLowerCase())) {
			builder.suggest(literal);
		}
	}
}
