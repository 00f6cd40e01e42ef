// Stands in for the placeholder library's result: a text, or the error that left none
package eu.pb4.placeholders.api;

import net.minecraft.network.chat.Component;

public record PlaceholderResult(Component text, String error) {
	public static PlaceholderResult value(final Component text) {
		return new PlaceholderResult(text, null);
	}

	public static PlaceholderResult value(final String text) {
		return value(Component.literal(text));
	}

	public static PlaceholderResult invalid(final String error) {
		return new PlaceholderResult(null, error);
	}
}
