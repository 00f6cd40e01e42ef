/*
 * Holds the mod's MidnightConfig entries, grouped into three categories, and builds the default
 * pronoun maps keyed by PronounSet. SetYourPronouns registers this class at startup, and
 * PlayerJoinEvent reads welcomeMessage.
 */
package dev.encode42.set_your_pronouns;

import eu.midnightdust.lib.config.MidnightConfig;

import java.util.EnumMap;
import java.util.List;

public class Config extends MidnightConfig {
	private static final String MODIFICATIONS = "modifications";
	private static final String FORMAT = "format";
	private static final String SUGGESTIONS = "suggestions";

	/**
	 * Parsed with the simplified text parser on join, so tags such as <red> become styling.
	 */
	@Entry(category = MODIFICATIONS)
	public static String welcomeMessage = "Your pronouns are currently unset! Use <red>/pronouns</red> to change them.";

	@Entry(category = FORMAT)
	public static String delimiter = "/";

	@Entry(category = SUGGESTIONS)
	public static String anyPronouns = "any pronouns";

	@Entry(category = SUGGESTIONS)
	public static List<String> delimiters = List.of("/", " ", " / ");

	/**
	 * Builds four maps in a fixed order; the second, for example, maps SUBJECT to she, OBJECT to
	 * her and DETERMINER to hers.
	 */
	public static List<EnumMap<PronounSet, String>> getDefaultPronouns() {
		return List.of(
			pronounMapOf("he", "him", "his"),
			pronounMapOf("she", "her", "hers"),
			pronounMapOf("they", "them", "theirs"),
			pronounMapOf("it", "it", "its")
		);
	}

	/**
	 * An EnumMap iterates in the enum's order: SUBJECT, OBJECT, then DETERMINER.
	 */
	public static EnumMap<PronounSet, String> pronounMapOf(final String subject, final String object, final String determiner) {
		final EnumMap<PronounSet, String> pronounsMap =  new EnumMap<>(PronounSet.class);

		pronounsMap.put(PronounSet.SUBJECT, subject);
		pronounsMap.put(PronounSet.OBJECT, object);
		pronounsMap.put(PronounSet.DETERMINER, determiner);

		return pronounsMap;
	}
}
