// Stands in for Minecraft's player, holding Fabric API's attachments
package net.minecraft.world.entity.player;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.network.chat.Component;

import java.util.HashMap;
import java.util.Map;

public class Player {
	public final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private final String name;

	public Player(final String name) {
		this.name = name;
	}

	public Component getDisplayName() {
		return Component.literal(name);
	}

	@SuppressWarnings("unchecked")
	public <A> A getAttached(final AttachmentType<A> type) {
		return (A) attachments.get(type);
	}

	/**
	 * Storing null here keeps a null entry, so hasAttached then gives true, unlike Fabric API,
	 * where a null value removes the attachment.
	 */
	public <A> void setAttached(final AttachmentType<A> type, final A value) {
		attachments.put(type, value);
	}

	public boolean hasAttached(final AttachmentType<?> type) {
		return attachments.containsKey(type);
	}

	public void removeAttached(final AttachmentType<?> type) {
		attachments.remove(type);
	}
}
