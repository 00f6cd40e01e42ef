// Stands in for Minecraft's command node helpers
package net.minecraft.commands;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class Commands {
	/**
	 * Only DEDICATED here; Minecraft also has ALL and INTEGRATED.
	 */
	public enum CommandSelection {
		DEDICATED
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(final String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(final String name, final ArgumentType<T> type) {
		return new RequiredArgumentBuilder<>(name, type);
	}
}
