/*
 * Resolves a placeholder only when its context has a player, otherwise returning an invalid result
 * with a reason; the player goes to the given PlayerPlaceholderFunction, whose result is returned
 * unchanged.
 */
package dev.encode42.set_your_pronouns.wrappers;

import eu.pb4.placeholders.api.PlaceholderContext;
import eu.pb4.placeholders.api.PlaceholderResult;

import net.minecraft.world.entity.player.Player;

public class PlayerPlaceholder {
	public static PlaceholderResult execute(PlaceholderContext context, PlayerPlaceholderFunction playerFunction) {
		if (!context.hasPlayer()) {
			return PlaceholderResult.invalid("Placeholder must be attached to a player.");
		}

		Player player = context.player();
		if (player == null) {
			return PlaceholderResult.invalid("Placeholder could not find player.");
		}

		return playerFunction.execute(player);
	}
}
