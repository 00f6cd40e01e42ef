// Stands in for Brigadier's suggestions: the texts offered
package com.mojang.brigadier.suggestion;

import java.util.List;

public record Suggestions(List<String> list) {
}
