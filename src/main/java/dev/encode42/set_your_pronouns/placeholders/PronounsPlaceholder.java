/*
 * Registers the set_your_pronouns:pronouns placeholder, which resolves to the player's pronouns as
 * plain text.
 */
package dev.encode42.set_your_pronouns.placeholders;

import dev.encode42.set_your_pronouns.SetYourPronouns;
import dev.encode42.set_your_pronouns.wrappers.PlayerPlaceholder;

import eu.pb4.placeholders.api.PlaceholderContext;
import eu.pb4.placeholders.api.PlaceholderResult;
import eu.pb4.placeholders.api.Placeholders;

import net.minecraft.resources.Identifier;

public class PronounsPlaceholder {
	public static void init() {
		Placeholders.registerServer(
			Identifier.fromNamespaceAndPath(SetYourPronouns.MOD_ID, "pronouns"),
			PronounsPlaceholder::execute
		);
	}

	public static PlaceholderResult execute(final PlaceholderContext placeholderContext, final String argument) {
		return PlayerPlaceholder.execute(placeholderContext, player -> {
			// A player who ran /pronouns set she/her resolves to she/her. One who never set
			// pronouns resolves to Pronouns not set.
			if (!player.hasAttached(SetYourPronouns.PRONOUNS_ATTACHMENT)) {
				return PlaceholderResult.value("Pronouns not set");
			}

			return PlaceholderResult.value(SetYourPronouns.getPronouns(player));
		});
	}
}
