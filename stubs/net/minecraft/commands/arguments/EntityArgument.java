// Stands in for Minecraft's entity argument: one online player, by name
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument player() {
		return new EntityArgument();
	}

	public static ServerPlayer getPlayer(final CommandContext<CommandSourceStack> context, final String name) throws CommandSyntaxException {
		final ServerPlayer player = context.getSource().getServer().getPlayerByName(context.getArgument(name, String.class));
		if (player == null) {
			throw new CommandSyntaxException("No player was found");
		}
		return player;
	}

	@Override
	public String parse(final String part) {
		// The name is kept as typed, unlike Minecraft, which also reads selectors such as @p.
		return part;
	}
}
