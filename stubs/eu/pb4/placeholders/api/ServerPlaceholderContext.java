// Stands in for the placeholder library's server contexts
package eu.pb4.placeholders.api;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlaceholderContext {
	public static PlaceholderContext of(final ServerPlayer player) {
		return new PlaceholderContext(player);
	}

	/**
	 * Ignores the server the library keeps.
	 */
	public static PlaceholderContext of(final MinecraftServer server) {
		return new PlaceholderContext(null);
	}
}
