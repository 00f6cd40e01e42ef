// Stands in for Minecraft's command build context, which no command here reads
package net.minecraft.commands;

public interface CommandBuildContext {
}
