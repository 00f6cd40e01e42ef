// Stands in for Brigadier's string argument; only the greedy kind is used
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType greedyString() {
		return new StringArgumentType();
	}

	public static String getString(final CommandContext<?> context, final String name) {
		return context.getArgument(name, String.class);
	}

	@Override
	public String parse(final String part) {
		return part;
	}

	@Override
	public int length(final String text) {
		return text.length();
	}
}
