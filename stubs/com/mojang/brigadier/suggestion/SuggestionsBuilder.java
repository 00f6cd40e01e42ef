// Stands in for Brigadier's suggestions builder for the part of the input being completed
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
	private final String remaining;
	private final List<String> suggestions = new ArrayList<>();

	public SuggestionsBuilder(final String remaining) {
		this.remaining = remaining;
	}

	public String getRemainingLowerCase() {
		return remaining.toLowerCase(Locale.ROOT);
	}

	/**
	 * Skips repeats; Brigadier instead skips a text equal to the remaining input.
	 */
	public SuggestionsBuilder suggest(final String text) {
		if (!suggestions.contains(text)) {
			suggestions.add(text);
		}
		return this;
	}

	public CompletableFuture<Suggestions> buildFuture() {
		return CompletableFuture.completedFuture(new Suggestions(List.copyOf(suggestions)));
	}
}
