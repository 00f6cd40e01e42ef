// Stands in for Fabric API's connection events; only JOIN is used
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class ServerPlayConnectionEvents {
	public static final Event<Join> JOIN = new Event<>();

	public interface Join {
		void onJoin(ServerGamePacketListenerImpl listener, PacketSender sender, MinecraftServer server);
	}
}
