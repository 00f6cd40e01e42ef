// Stands in for DataFixerUpper's codec: turns a value into JSON and back
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.function.Function;

public record Codec<A>(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
	public static final Codec<String> STRING = new Codec<>(JsonPrimitive::new, JsonElement::getAsString);
}
