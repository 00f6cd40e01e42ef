/*
 * Registers the set_your_pronouns:displayname placeholder. It returns the player's display name
 * with a hover that shows their pronouns, or the fallback text from SetYourPronouns.getPronouns
 * when none are set.
 */
package dev.encode42.set_your_pronouns.placeholders;

import dev.encode42.set_your_pronouns.SetYourPronouns;
import dev.encode42.set_your_pronouns.wrappers.PlayerPlaceholder;

import eu.pb4.placeholders.api.PlaceholderContext;
import eu.pb4.placeholders.api.PlaceholderResult;
import eu.pb4.placeholders.api.Placeholders;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;

public class DisplayNamePlaceholder {
	public static void init() {
		Placeholders.registerServer(
			Identifier.fromNamespaceAndPath(SetYourPronouns.MOD_ID, "displayname"),
			DisplayNamePlaceholder::execute
		);
	}

	public static PlaceholderResult execute(final PlaceholderContext placeholderContext, final String argument) {
		return PlayerPlaceholder.execute(placeholderContext, player -> {
			final String pronouns = SetYourPronouns.getPronouns(player);
			// Strip hover events from the name's siblings so the pronouns hover is the one shown
			final MutableComponent displayName = player.getDisplayName().copy();
			for (final Component sibling : displayName.getSiblings()) {
				// Only siblings that are MutableComponent can be restyled; any other sibling keeps
				// its own hover.
				if (sibling instanceof final MutableComponent mutableSibling) {
					mutableSibling.setStyle(mutableSibling.getStyle().withHoverEvent(null));
				}
			}

			// withStyle changes the root component's style, and setting the hover last replaces
			// any hover the root already had.
			Component displayNameWithHover = displayName.withStyle(style -> {
				return style.withHoverEvent(new HoverEvent.ShowText(Component.literal(pronouns)));
			});

			return PlaceholderResult.value(displayNameWithHover);
		});
	}
}
