// Stands in for Brigadier's command error, sent to the source as a failure
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(final String message) {
		super(message);
	}
}
