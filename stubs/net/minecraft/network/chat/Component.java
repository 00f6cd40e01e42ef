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
	 * Not on Minecraft's Component.
	 */
	JsonObject toJson();
}
