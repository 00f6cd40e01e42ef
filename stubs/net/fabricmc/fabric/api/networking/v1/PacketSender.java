// Stands in for Fabric API's packet sender, which no listener here uses
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
