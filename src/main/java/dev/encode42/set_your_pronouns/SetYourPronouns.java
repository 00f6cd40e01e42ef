/*
 * Entry point of the mod. onInitialize loads the config first, then registers the commands, the
 * join handler and both placeholders. The class also owns the pieces those parts share: the
 * per-player pronouns attachment and the text parser used for the welcome message.
 */
package dev.encode42.set_your_pronouns;

import com.mojang.serialization.Codec;

import dev.encode42.set_your_pronouns.commands.PronounsCommand;
import dev.encode42.set_your_pronouns.events.PlayerJoinEvent;
import dev.encode42.set_your_pronouns.placeholders.DisplayNamePlaceholder;
import dev.encode42.set_your_pronouns.placeholders.PronounsPlaceholder;

import eu.midnightdust.lib.config.MidnightConfig;
import eu.pb4.placeholders.api.parsers.NodeParser;
import eu.pb4.placeholders.api.parsers.ParserBuilder;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public class SetYourPronouns implements ModInitializer {
	public static final String MOD_ID = "set_your_pronouns";

	/**
	 * Holds a single free-form string per player. The string codec makes it persistent, so it is
	 * saved with the player, and copyOnDeath keeps it across respawns.
	 */
	public static final AttachmentType<String> PRONOUNS_ATTACHMENT = AttachmentRegistry.create(
		Identifier.fromNamespaceAndPath(MOD_ID, "pronouns"),
		builder -> builder
			.persistent(Codec.STRING)
			.copyOnDeath()
	);

	public static final NodeParser SIMPLIFIED_TEXT_PARSER = new ParserBuilder()
		.simplifiedTextFormat()
		.serverPlaceholders()
		.markdown()
		.build();

	/**
	 * Falls back to a fixed text when the attachment is absent, so callers never receive null.
	 */
	public static String getPronouns(final Player player) {
		final String pronouns = player.getAttached(PRONOUNS_ATTACHMENT);
		return pronouns != null ? pronouns : "Pronouns not set";
	}

	@Override
	public void onInitialize() {
		MidnightConfig.init(MOD_ID, Config.class);

		PronounsCommand.init();
		PlayerJoinEvent.init();
		DisplayNamePlaceholder.init();
		PronounsPlaceholder.init();
	}
}
