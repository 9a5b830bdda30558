// Stand-in for the game.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.ChatFormatting;

public record MutableComponent(Object getContents, List<Component> getSiblings, ChatFormatting getStyle)
        implements Component {
    /**
     * Returns a new copy with the style replaced, whereas the game changes this component in place
     * and returns it.
     */
    public MutableComponent withStyle(ChatFormatting format) {
        return new MutableComponent(getContents, getSiblings, format);
    }
}
