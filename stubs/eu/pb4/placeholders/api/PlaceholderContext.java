// Stands in for the placeholder library's context: the player a text is parsed for, if any
package eu.pb4.placeholders.api;

import net.minecraft.server.level.ServerPlayer;

public record PlaceholderContext(ServerPlayer player) {
	public boolean hasPlayer() {
		return player != null;
	}

	public PlaceholderContext asParserContext() {
		return this;
	}
}
