// Stands in for Minecraft's changeable chat component: text, style and siblings
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class MutableComponent implements Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	MutableComponent(final String text) {
		this.text = text;
	}

	public MutableComponent append(final Component sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public MutableComponent copy() {
		final MutableComponent copy = new MutableComponent(text).setStyle(style);
		copy.siblings.addAll(siblings);
		return copy;
	}

	@Override
	public String getString() {
		final StringBuilder string = new StringBuilder(text);
		siblings.forEach(sibling -> string.append(sibling.getString()));
		return string.toString();
	}

	public List<Component> getSiblings() {
		return siblings;
	}

	public Style getStyle() {
		return style;
	}

	public MutableComponent setStyle(final Style style) {
		this.style = style;
		return this;
	}

	public MutableComponent withStyle(final UnaryOperator<Style> change) {
		return setStyle(change.apply(style));
	}

	/**
	 * Minecraft serializes through a codec; this writes only text, colour, bold, italic, a
	 * show_text hover and extra.
	 */
	@Override
	public JsonObject toJson() {
		final JsonObject json = new JsonObject();
		json.addProperty("text", text);
		if (style.color() != null) {
			json.addProperty("color", style.color());
		}
		if (style.bold()) {
			json.addProperty("bold", true);
		}
		if (style.italic()) {
			json.addProperty("italic", true);
		}
		if (style.hoverEvent() instanceof HoverEvent.ShowText showText) {
			final JsonObject hover = new JsonObject();
			hover.addProperty("action", "show_text");
			hover.add("value", showText.value().toJson());
			json.add("hover_event", hover);
		}
		if (!siblings.isEmpty()) {
			final JsonArray extra = new JsonArray();
			siblings.forEach(sibling -> extra.add(sibling.toJson()));
			json.add("extra", extra);
		}
		return json;
	}
}
