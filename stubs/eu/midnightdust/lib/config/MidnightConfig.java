// Stands in for the config library: @Entry fields are read from, or first written to, config/<modid>.json
package eu.midnightdust.lib.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

public class MidnightConfig {
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Entry {
		/**
		 * Only category is declared here; the library's Entry also carries settings such as min
		 * and max.
		 */
		String category() default "";
	}

	public static void init(final String modid, final Class<?> config) {
		final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().setPrettyPrinting().create();
		final Path path = Path.of("config", modid + ".json");
		try {
			final boolean exists = Files.exists(path);
			final JsonObject json = exists ? JsonParser.parseString(Files.readString(path)).getAsJsonObject() : new JsonObject();
			for (final Field field : config.getFields()) {
				if (!field.isAnnotationPresent(Entry.class)) {
					continue;
				}
				// An absent key keeps the default; null sets null
				if (!exists) {
					json.add(field.getName(), gson.toJsonTree(field.get(null)));
				} else if (json.has(field.getName())) {
					field.set(null, gson.fromJson(json.get(field.getName()), field.getGenericType()));
				}
			}
			if (!exists) {
				Files.createDirectories(path.getParent());
				Files.writeString(path, gson.toJson(json));
			}
		} catch (final IOException | IllegalAccessException exception) {
			throw new IllegalStateException(exception);
		}
	}
}
