// Stands in for Brigadier's argument type: reads a value from the start of the text
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	T parse(String part);

	default int length(final String text) {
		final int space = text.indexOf(' ');
		return space < 0 ? text.length() : space;
	}
}
