// Stands in for Brigadier's command context: the source and the arguments read
package com.mojang.brigadier.context;

import java.util.HashMap;
import java.util.Map;

public class CommandContext<S> {
	public final Map<String, Object> arguments = new HashMap<>();
	private final S source;

	public CommandContext(final S source) {
		this.source = source;
	}

	public S getSource() {
		return source;
	}

	public <V> V getArgument(final String name, final Class<V> type) {
		return type.cast(arguments.get(name));
	}
}
