// Stands in for Minecraft's hover event; only the text kind is used
package net.minecraft.network.chat;

public interface HoverEvent {
	record ShowText(Component value) implements HoverEvent {
	}
}
