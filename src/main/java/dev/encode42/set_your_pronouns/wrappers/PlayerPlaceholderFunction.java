/*
 * Builds a placeholder's result from the player resolved by PlayerPlaceholder.
 */
package dev.encode42.set_your_pronouns.wrappers;

import eu.pb4.placeholders.api.PlaceholderResult;

import net.minecraft.world.entity.player.Player;

public interface PlayerPlaceholderFunction {
	PlaceholderResult execute(Player player);
}
