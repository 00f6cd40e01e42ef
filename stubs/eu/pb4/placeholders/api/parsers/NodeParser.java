// Stands in for the placeholder library's parser: colour and format tags, server placeholders and markdown
package eu.pb4.placeholders.api.parsers;

import eu.pb4.placeholders.api.PlaceholderContext;
import eu.pb4.placeholders.api.PlaceholderResult;
import eu.pb4.placeholders.api.Placeholders;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NodeParser {
	private static final Set<String> COLORS = Set.of(
		"black", "dark_blue", "dark_green", "dark_aqua", "dark_red", "dark_purple", "gold", "gray",
		"dark_gray", "blue", "green", "aqua", "red", "light_purple", "yellow", "white"
	);
	/**
	 * Far fewer forms than the library: only bold, italic and sixteen named colour tags, %id arg%
	 * placeholders and star markdown.
	 */
	private static final Pattern TOKEN = Pattern.compile("<(\\w+)>|%([\\w.-]+:[\\w/.-]+)(?: ([^%]*))?%|\\*\\*(.+?)\\*\\*|\\*(.+?)\\*");

	private final boolean tags;
	private final boolean placeholders;
	private final boolean markdown;

	/**
	 * Built only through ParserBuilder here; the library's NodeParser is an interface.
	 */
	NodeParser(final boolean tags, final boolean placeholders, final boolean markdown) {
		this.tags = tags;
		this.placeholders = placeholders;
		this.markdown = markdown;
	}

	public Component parseComponent(final String text, final PlaceholderContext context) {
		final MutableComponent root = Component.empty();
		append(root, text, Style.EMPTY, context);
		return root;
	}

	private void append(final MutableComponent parent, final String text, final Style style, final PlaceholderContext context) {
		final Matcher matcher = TOKEN.matcher(text);
		int done = 0;
		while (matcher.find(done)) {
			literal(parent, text.substring(done, matcher.start()), style);
			done = matcher.end();
			final String tag = matcher.group(1);
			final Style tagged = tag != null && tags ? tagStyle(style, tag) : null;
			final PlaceholderResult result = matcher.group(2) != null && placeholders
				? Placeholders.parse(matcher.group(2), context, matcher.group(3))
				: null;

			if (tagged != null) {
				// An unclosed tag runs to the end
				final int close = text.indexOf("</" + tag + ">", done);
				append(parent, text.substring(done, close < 0 ? text.length() : close), tagged, context);
				done = close < 0 ? text.length() : close + tag.length() + 3;
			} else if (result != null && result.error() == null) {
				parent.append(result.text());
			} else if (matcher.group(4) != null && markdown) {
				append(parent, matcher.group(4), style.withBold(true), context);
			} else if (matcher.group(5) != null && markdown) {
				append(parent, matcher.group(5), style.withItalic(true), context);
			} else {
				literal(parent, matcher.group(), style);
			}
		}
		literal(parent, text.substring(done), style);
	}

	private static Style tagStyle(final Style style, final String tag) {
		return switch (tag) {
			case "bold", "b" -> style.withBold(true);
			case "italic", "i" -> style.withItalic(true);
			default -> COLORS.contains(tag) ? style.withColor(tag) : null;
		};
	}

	private static void literal(final MutableComponent parent, final String text, final Style style) {
		if (!text.isEmpty()) {
			parent.append(Component.literal(text).setStyle(style));
		}
	}
}
