// Stand-in for the game.
package net.minecraft.network.chat.contents;

public record TranslatableContents(String getKey) {
}
