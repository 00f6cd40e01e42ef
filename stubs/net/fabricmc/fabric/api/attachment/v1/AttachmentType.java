// Stands in for Fabric API's attachment type: its identifier, its codec when persistent, and whether it survives death
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import net.minecraft.resources.Identifier;

public record AttachmentType<A>(Identifier identifier, Codec<A> codec, boolean copyOnDeath) {
}
