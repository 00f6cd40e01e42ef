/*
 * Offers Brigadier tab-completion for a pronoun argument by comparing the slash-separated text
 * typed so far against each default pronoun set from Config. Every typed part but the last must
 * equal that set's pronoun at the same position, and the last need only be a prefix of it. A
 * matching set is suggested whole, joined with Config.delimiter.
 */
package dev.encode42.set_your_pronouns.suggestions;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import dev.encode42.set_your_pronouns.Config;
import dev.encode42.set_your_pronouns.PronounSet;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;

public class SuggestedPronounsProvider {
	/**
	 * Read from Config once, when the class is initialised, so later config changes are not seen
	 * here.
	 */
	private static final List<EnumMap<PronounSet, String>> defaultPronouns = Config.getDefaultPronouns();

	public static CompletableFuture<Suggestions> getSuggestions(CommandContext<CommandSourceStack> context, SuggestionsBuilder builder) {
		String[] argumentParts = builder.getRemainingLowerCase().split("/");
		// If the split yields no parts, only Config.anyPronouns is offered, and only when it is
		// set.
		if (argumentParts.length == 0) {
			if (Config.anyPronouns != null) {
				builder.suggest(Config.anyPronouns);
			}
			return builder.buildFuture();
		}

		/* Suggest each default pronoun set whose leading pronouns match the typed parts */
		for (EnumMap<PronounSet, String> pronounsMap : defaultPronouns) {
			// EnumMap values come in PronounSet declaration order, so this takes a set's first n
			// pronouns; a set with fewer values than typed parts never reaches the last part and
			// is never suggested.
			List<String> pronounsToArgument = getPronounsTo(pronounsMap, argumentParts.length);
			for (int index = 0; index < pronounsToArgument.size(); index++) {
				String argumentPart = argumentParts[index];
				String pronoun = pronounsToArgument.get(index);
				final boolean lastPart = index == argumentParts.length - 1;
				// For "he/h" the parts are "he" and "h": a set starting "he", "him" passes, since
				// "he" equals exactly and "him" starts with "h".
				if (lastPart ? pronoun.startsWith(argumentPart) : argumentPart.equals(pronoun)) {
					System.out.println("Argument part: " + argumentPart);
					System.out.println("Pronouns to argument: " + pronoun);
					if (lastPart) {
						builder.suggest(String.join(Config.delimiter, pronounsMap.values()));
					}
				} else {
					// Stop checking this set at the first part that does not match.
					break;
				}
			}
		}
		return builder.buildFuture();
	}

	private static String getPronounFromIndex(EnumMap<PronounSet, String> pronounsMap, int index) {
		return switch (index) {
			case 0 -> pronounsMap.get(PronounSet.SUBJECT);
			case 1 -> pronounsMap.get(PronounSet.OBJECT);
			case 2 -> pronounsMap.get(PronounSet.DETERMINER);
			// Only positions 0 to 2 map to a pronoun, so formatPronouns throws for a count above
			// 3.
			default -> throw new IllegalStateException("Unexpected value: " + index);
		};
	}

	private static List<String> getPronounsTo(EnumMap<PronounSet, String> pronounsMap, int numberOfPronouns) {
		return pronounsMap.values().stream().limit(numberOfPronouns).collect(Collectors.toList());
	}

	private static String formatPronouns(EnumMap<PronounSet, String> pronounMap, int numberOfPronouns) {
		List<String> pronounParts = new ArrayList<>();
		for (int index = 0; index < numberOfPronouns; index++) {
			pronounParts.add(getPronounFromIndex(pronounMap, index));
		}
		return String.join("/", pronounParts);
	}

	private static boolean isWithinRange(int index) {
		return index < 3;
	}

	/**
	 * Moves to the next argument index when the text ends with any configured delimiter, capped at
	 * 2: index 1 with "they/" gives 2, while index 2 stays 2.
	 */
	private static int getEffectiveIndex(String argument, int currentArgumentIndex) {
		int nextArgumentIndex = currentArgumentIndex + 1;
		if (!isWithinRange(nextArgumentIndex)) {
			return currentArgumentIndex;
		}

		for (String delimiter : Config.delimiters) {
			if (argument.endsWith(delimiter)) {
				return nextArgumentIndex;
			}
		}
		return currentArgumentIndex;
	}
}
