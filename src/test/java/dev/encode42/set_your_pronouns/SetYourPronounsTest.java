/*
 * Drives a new server stub through console lines and compares what it prints. Each message prints
 * as the receiver's name in brackets followed by the message's JSON, and each tab suggestion
 * prints on its own line. The mod under test is loaded through its entrypoint when the first
 * server is built. Player files that are written on leave stay in world/playerdata across run
 * calls.
 */
package dev.encode42.set_your_pronouns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class SetYourPronounsTest {
	/**
	 * The reminder JSON a player gets on joining with no pronouns set, spliced into the expected
	 * transcripts with formatted.
	 */
	static final String WELCOME = "{\"text\":\"\",\"extra\":[{\"text\":\"Your pronouns are currently unset! Use \"},{\"text\":\"/pronouns\",\"color\":\"red\"},{\"text\":\" to change them.\"}]}";

	// Runs console lines on a new server, as the start command does
	static String run(final String... lines) throws Exception {
		// Each call builds a new server with an empty player list, but mods load only once per JVM
		// and saved player files stay on disk.
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush is on, so each println reaches the buffer before toString reads it.
		final MinecraftServer server = new MinecraftServer(new PrintStream(out, true));
		for (final String line : lines) {
			server.console(line);
		}
		return out.toString();
	}

	@Test
	void setShowAndClear() throws Exception {
		// The bare /pronouns line carries no player name, so it runs from the console and the
		// command refuses a non-player.
		assertEquals("""
			[Alice] %s
			[Alice] {"text":"Your pronouns have not been set.","color":"red"}
			[Alice] {"text":"Your pronouns are now set to: they / them"}
			[Alice] {"text":"Your pronouns are: they / them"}
			[Alice] {"text":"Your pronouns have been cleared."}
			[Alice] {"text":"Your pronouns have not been set.","color":"red"}
			[Server] {"text":"Command must be executed by a player.","color":"red"}
			""".formatted(WELCOME), run("join Alice", "Alice /pronouns", "Alice /pronouns set they / them", "Alice /pronouns", "Alice /pronouns clear", "Alice /pronouns", "/pronouns"));
	}

	@Test
	void getLooksUpAnotherPlayer() throws Exception {
		// Matched with endsWith so the join reminders before it need not be spelled out; Carl
		// never joined, so the player argument fails.
		final String out = run("join Alice", "join Bob", "Alice /pronouns get Bob", "Bob /pronouns set he/him", "Alice /pronouns get Bob", "Alice /pronouns get Carl");
		assertTrue(out.endsWith("""
			[Alice] {"text":"","color":"red","extra":[{"text":"Bob"},{"text":"'s pronouns are not set."}]}
			[Bob] {"text":"Your pronouns are now set to: he/him"}
			[Alice] {"text":"","extra":[{"text":"Bob"},{"text":"'s pronouns are: he/him"}]}
			[Alice] {"text":"No player was found","color":"red"}
			"""), out);
	}

	@Test
	void pronounsOutlastLeavingAndDeathAndEndTheReminder() throws Exception {
		// Dana must start with no saved file so the first join shows the reminder; leave saves her
		// pronouns, the second join loads them without a reminder, and kill keeps them because
		// only copied-on-death attachments survive.
		Files.deleteIfExists(Path.of("world/playerdata/Dana.json"));
		assertEquals("""
			[Dana] %s
			[Dana] {"text":"Your pronouns are now set to: she/her"}
			[Dana] {"text":"Your pronouns are: she/her"}
			[Dana] {"text":"Your pronouns are: she/her"}
			""".formatted(WELCOME), run("join Dana", "Dana /pronouns set she/her", "leave Dana", "join Dana", "Dana /pronouns", "kill Dana", "Dana /pronouns"));
	}

	@Test
	void placeholdersNeedAPlayer() throws Exception {
		// formatted turns each %% into %, giving two placeholders back to back; the - line parses
		// with no player, where both stay as typed.
		final String text = "parse %s %%set_your_pronouns:pronouns%%%%set_your_pronouns:displayname%%";
		final String out = run("join Alice", text.formatted("Alice"), "Alice /pronouns set it/its", text.formatted("Alice"), text.formatted("-"));
		assertTrue(out.endsWith("""
			[Alice] {"text":"","extra":[{"text":"Pronouns not set"},{"text":"Alice","hover_event":{"action":"show_text","value":{"text":"Pronouns not set"}}}]}
			[Alice] {"text":"Your pronouns are now set to: it/its"}
			[Alice] {"text":"","extra":[{"text":"it/its"},{"text":"Alice","hover_event":{"action":"show_text","value":{"text":"it/its"}}}]}
			[Server] {"text":"","extra":[{"text":"%set_your_pronouns:pronouns%"},{"text":"%set_your_pronouns:displayname%"}]}
			"""), out);
	}

	@Test
	void suggestionsOfferMatchingSets() throws Exception {
		// Only the tail of the output is checked, one suggestion per line.
		final String out = run("join Alice", "tab Alice /pronouns set he/", "tab Alice /pronouns set //", "tab Alice /pronouns set he/her", "tab Alice /pronouns set they/them/theirs/x", "tab Alice /pronouns set t");
		assertTrue(out.endsWith("\nhe/him/his\nany pronouns\nthey/them/theirs\n"), out);
	}
}
