// Stands in for the placeholder library's registry of server placeholders
package eu.pb4.placeholders.api;

import net.minecraft.resources.Identifier;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

public class Placeholders {
	private static final Map<String, BiFunction<PlaceholderContext, String, PlaceholderResult>> SERVER = new HashMap<>();

	/**
	 * Takes a plain BiFunction here instead of the library's handler type.
	 */
	public static void registerServer(final Identifier identifier, final BiFunction<PlaceholderContext, String, PlaceholderResult> handler) {
		SERVER.put(identifier.toString(), handler);
	}

	public static PlaceholderResult parse(final String identifier, final PlaceholderContext context, final String argument) {
		final BiFunction<PlaceholderContext, String, PlaceholderResult> handler = SERVER.get(identifier);
		return handler == null ? PlaceholderResult.invalid("Unknown placeholder") : handler.apply(context, argument);
	}
}
