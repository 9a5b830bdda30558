// Stand-in for the game.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    Object getContents();

    List<Component> getSiblings();

    /**
     * Gives a ChatFormatting or null, where the game returns a Style object.
     */
    ChatFormatting getStyle();

    static MutableComponent literal(Object contents) { return new MutableComponent(contents, List.of(), null); }

    static MutableComponent translatable(String key) { return literal(new TranslatableContents(key)); }

    static MutableComponent empty() { return literal(""); }

    default String getString() {
        String text = getContents() instanceof TranslatableContents translatable
                ? I18n.LANGUAGE.getProperty(translatable.getKey(), translatable.getKey()) : (String) getContents();
        for (Component sibling : getSiblings()) text += sibling.getString();
        return text;
    }
}
