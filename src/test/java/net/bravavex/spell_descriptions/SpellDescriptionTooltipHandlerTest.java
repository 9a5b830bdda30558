/*
 * Checks where the spell-description handler puts a spell's guide text in an item tooltip, and
 * when it leaves the tooltip alone. Each test calls Main.tooltip, which posts an ItemTooltipEvent
 * carrying the given spells and the given lines. post then flattens the result into one string.
 * GUIDE is the expected rendering of the translation that the static block stores.
 */
package net.bravavex.spell_descriptions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class SpellDescriptionTooltipHandlerTest {
    static final List<SpellData> RAY = List.of(new SpellData(new AbstractSpell("a:ray") {}));
    /**
     * The 15 words wrap into a gray line of 12 and a gray line of 3. The trailing "|" marks one
     * unstyled empty line after them.
     */
    static final String GUIDE = "~" + "Ray ".repeat(11) + "Ray|~Ray Ray Ray|";

    static {
        // The key is getComponentId for "a:ray" with ".guide" added. The text is long enough to
        // need two lines.
        I18n.LANGUAGE.put("spell.a.ray.guide", "Ray ".repeat(15).trim());
    }

    static Component key(String key) {
        return Component.translatable("tooltip.irons_spellbooks." + key);
    }

    // The lines joined by "|", "~" before gray ones, keys unprefixed.
    static String post(List<SpellData> spells, Component... lines) {
        return String.join("|", Main.tooltip(spells, new Player(), lines).stream()
                .map(line -> (line.getStyle() == null ? "" : "~") + line.getString()).toList())
                .replace("tooltip.irons_spellbooks.", "");
    }

    @Test
    void addsTheGuideInGrayLinesBeforeTheLevelLine() {
        assertEquals("x|" + GUIDE + "|level", post(RAY, key("x"), key("level")));
    }

    @Test
    void placesTheGuideByTheLinesAroundIt() {
        assertEquals("imbued_tooltip|level|" + GUIDE, post(RAY, key("imbued_tooltip"), key("level")));
        assertEquals("imbued_tooltip_plural|level|" + GUIDE, post(RAY, key("imbued_tooltip_plural"), key("level")));
        // A line whose key sits only in a sibling still counts, so the guide goes before it.
        assertEquals(GUIDE + "|cast_long|mana_cost",
                post(RAY, new MutableComponent("", List.of(key("cast_long")), null), key("mana_cost")));
        // With no level line, the guide goes at the end.
        assertEquals("x|" + GUIDE, post(RAY, key("x")));
    }

    @Test
    void leavesTheTooltipAsItWasWithNoGuideToShow() {
        List<SpellData> hidden = List.of(new SpellData(new AbstractSpell("a:ray") {
            public boolean obfuscateStats(Player player) { return true; }
        }));
        assertEquals("", post(hidden));
        assertEquals("", post(List.of()));
        assertEquals("", post(List.of(new SpellData(new AbstractSpell("a:none") {}))));
        // With a null player, the same hidden spell is expected to add three lines.
        assertEquals(3, Main.tooltip(hidden, null).size());
    }
}
