// Stands in for the Minecraft server with Fabric Loader and Fabric API: a console that loads mods, joins players and runs commands
package net.minecraft.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;

import eu.pb4.placeholders.api.ServerPlaceholderContext;
import eu.pb4.placeholders.api.parsers.NodeParser;
import eu.pb4.placeholders.api.parsers.ParserBuilder;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MinecraftServer {
	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	private static final NodeParser PARSER = new ParserBuilder().serverPlaceholders().build();
	private static boolean modsLoaded;

	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final Map<String, ServerPlayer> players = new HashMap<>();
	private final PrintStream out;

	public MinecraftServer(final PrintStream out) throws Exception {
		this.out = out;
		loadMods();
		for (final CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners) {
			// Passes no build context and always DEDICATED; Minecraft passes a real
			// CommandBuildContext and the actual environment.
			callback.register(dispatcher, null, Commands.CommandSelection.DEDICATED);
		}
	}

	public static void main(final String[] args) throws Exception {
		final MinecraftServer server = new MinecraftServer(System.out);
		final BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = input.readLine()) != null; ) {
			try {
				if (!server.console(line)) {
					return;
				}
			} catch (final Exception exception) {
				System.err.println(exception.getMessage());
			}
		}
	}

	// Once a JVM, as the loader does
	private static synchronized void loadMods() throws Exception {
		if (modsLoaded) {
			return;
		}
		modsLoaded = true;
		for (final URL manifest : Collections.list(MinecraftServer.class.getClassLoader().getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(manifest.openStream(), StandardCharsets.UTF_8)) {
				for (final JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
					((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
				}
			}
		}
	}

	// False once the server stops
	public boolean console(final String line) throws Exception {
		// A console language of its own: join, leave, kill, tab, parse and stop, else a player
		// name then /command, or a bare /command; Minecraft's console only runs commands.
		final String[] words = line.split(" ", 3);
		switch (words[0]) {
			case "join" -> join(words[1]);
			case "leave" -> {
				save(online(words[1]));
				players.remove(words[1]);
			}
			case "kill" -> {
				// The new player keeps only what asked to be copied on death
				final ServerPlayer respawned = new ServerPlayer(this, words[1]);
				online(words[1]).attachments.forEach((type, value) -> {
					if (type.copyOnDeath()) {
						respawned.attachments.put(type, value);
					}
				});
				players.put(words[1], respawned);
			}
			case "tab" -> {
				final CommandSourceStack source = new CommandSourceStack(this, online(words[1]));
				dispatcher.getCompletionSuggestions(words[2].substring(1), source).join().list().forEach(out::println);
			}
			case "parse" -> {
				final ServerPlayer player = words[1].equals("-") ? null : online(words[1]);
				send(player, PARSER.parseComponent(words[2], player == null ? ServerPlaceholderContext.of(this) : ServerPlaceholderContext.of(player)));
			}
			case "stop" -> {
				for (final ServerPlayer player : players.values()) {
					save(player);
				}
				return false;
			}
			default -> {
				final CommandSourceStack source = new CommandSourceStack(this, line.startsWith("/") ? null : online(words[0]));
				try {
					dispatcher.execute(line.substring(line.indexOf('/') + 1), source);
				} catch (final CommandSyntaxException exception) {
					source.sendFailure(Component.literal(exception.getMessage()));
				}
			}
		}
		return true;
	}

	public ServerPlayer getPlayerByName(final String name) {
		return players.get(name);
	}

	public void send(final ServerPlayer player, final Component message) {
		out.println("[" + (player == null ? "Server" : player.getDisplayName().getString()) + "] " + GSON.toJson(message.toJson()));
	}

	private ServerPlayer online(final String name) {
		return Objects.requireNonNull(players.get(name), name + " is not online");
	}

	private static Path file(final String name) {
		return Path.of("world", "playerdata", name + ".json");
	}

	private void join(final String name) throws Exception {
		final ServerPlayer player = new ServerPlayer(this, name);
		// Saved data is JSON named after the player here; Minecraft keeps NBT files by UUID.
		if (Files.exists(file(name))) {
			for (final Map.Entry<String, JsonElement> entry : JsonParser.parseString(Files.readString(file(name))).getAsJsonObject().entrySet()) {
				final AttachmentType<?> type = AttachmentRegistry.get(entry.getKey());
				player.attachments.put(type, type.codec().decoder().apply(entry.getValue()));
			}
		}
		players.put(name, player);
		for (final ServerPlayConnectionEvents.Join listener : ServerPlayConnectionEvents.JOIN.listeners) {
			// No packet sender is passed, unlike Fabric API.
			listener.onJoin(new ServerGamePacketListenerImpl(player), null, this);
		}
	}

	@SuppressWarnings("unchecked")
	private void save(final ServerPlayer player) throws Exception {
		final JsonObject json = new JsonObject();
		player.attachments.forEach((type, value) -> {
			if (type.codec() != null) {
				json.add(type.identifier().toString(), ((Codec<Object>) type.codec()).encoder().apply(value));
			}
		});
		final Path file = file(player.getDisplayName().getString());
		Files.createDirectories(file.getParent());
		Files.writeString(file, GSON.toJson(json));
	}
}
