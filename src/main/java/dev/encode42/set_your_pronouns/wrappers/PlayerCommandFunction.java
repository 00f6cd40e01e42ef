/*
 * Command body that receives the resolved player, returns the result and may throw a syntax error.
 */
package dev.encode42.set_your_pronouns.wrappers;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.world.entity.player.Player;

public interface PlayerCommandFunction {
	int execute(Player player) throws CommandSyntaxException;
}
