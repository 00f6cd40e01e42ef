// Stands in for Minecraft's text style: colour, bold, italic and hover event
package net.minecraft.network.chat;

public record Style(String color, boolean bold, boolean italic, HoverEvent hoverEvent) {
	public static final Style EMPTY = new Style(null, false, false, null);

	/**
	 * A colour name here; Minecraft takes TextColor or ChatFormatting.
	 */
	public Style withColor(final String color) {
		return new Style(color, bold, italic, hoverEvent);
	}

	public Style withBold(final boolean bold) {
		return new Style(color, bold, italic, hoverEvent);
	}

	public Style withItalic(final boolean italic) {
		return new Style(color, bold, italic, hoverEvent);
	}

	public Style withHoverEvent(final HoverEvent hoverEvent) {
		return new Style(color, bold, italic, hoverEvent);
	}
}
