// Stands in for Minecraft's chat component
package net.minecraft.network.chat;

import com.google.gson.JsonObject;

public interface Component {
	static MutableComponent literal(final String text) {
		return new MutableComponent(text);
	}

	static MutableComponent empty() {
		return literal("");
	}

	MutableComponent copy();

	String getString();

	/**
	 * The game's chat JSON, as the component reaches its reader.
	 */
	JsonObject toJson();
}
