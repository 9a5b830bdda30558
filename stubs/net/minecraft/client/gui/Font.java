// Stand-in for the game.
package net.minecraft.client.gui;

import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Pattern;
import java.util.stream.IntStream;
import net.minecraft.network.chat.Component;

public class Font {
    public interface FormattedCharSink {
        boolean accept(int index, Object style, int codePoint);
    }

    /**
     * Wraps as if every character were 6 wide, whereas the game measures the width of each glyph.
     */
    public List<Consumer<FormattedCharSink>> split(Component text, int width) {
        return Pattern.compile("(.{1," + width / 6 + "}|\\S+)(?: |$)").matcher(text.getString()).results()
                .map(line -> line.group(1).codePoints().toArray())
                .map(codePoints -> (Consumer<FormattedCharSink>) sink -> IntStream.range(0, codePoints.length)
                        .allMatch(i -> sink.accept(i, text.getStyle(), codePoints[i])))
                .toList();
    }
}
