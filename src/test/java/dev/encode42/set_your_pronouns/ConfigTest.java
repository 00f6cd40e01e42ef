package dev.encode42.set_your_pronouns;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

// Runs in a JVM of its own, so the mod loads with this config file
class ConfigTest {
	@Test
	void configTurnsOffTheReminderAndSetsTheDelimiter() throws Exception {
		final Path config = Path.of("config/set_your_pronouns.json");
		Files.createDirectories(config.getParent());
		Files.writeString(config, "{\"welcomeMessage\": null, \"delimiter\": \" - \"}");
		try {
			assertEquals("he - him - his\n", SetYourPronounsTest.run("join Alice", "tab Alice /pronouns set he"));
		} finally {
			Files.delete(config);
		}
	}
}
