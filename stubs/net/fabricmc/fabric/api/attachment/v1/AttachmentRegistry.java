// Stands in for Fabric API's attachment registry: types are kept by identifier, so saved data can be read back
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import net.minecraft.resources.Identifier;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class AttachmentRegistry {
	private static final Map<String, AttachmentType<?>> TYPES = new HashMap<>();

	public static <A> AttachmentType<A> create(final Identifier identifier, final Consumer<Builder<A>> initializer) {
		final Builder<A> builder = new Builder<>();
		initializer.accept(builder);
		final AttachmentType<A> type = new AttachmentType<>(identifier, builder.codec, builder.copyOnDeath);
		// A repeated identifier replaces the type here, where Fabric API rejects a duplicate.
		TYPES.put(identifier.toString(), type);
		return type;
	}

	public static AttachmentType<?> get(final String identifier) {
		return TYPES.get(identifier);
	}

	public static class Builder<A> {
		private Codec<A> codec;
		private boolean copyOnDeath;

		public Builder<A> persistent(final Codec<A> codec) {
			this.codec = codec;
			return this;
		}

		public Builder<A> copyOnDeath() {
			copyOnDeath = true;
			return this;
		}
	}
}
