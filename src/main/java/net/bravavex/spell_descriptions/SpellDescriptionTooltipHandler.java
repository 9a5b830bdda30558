/*
 * Adds a spell's guide text, on the client, to the tooltip of items that hold spells but are not
 * spellbooks. onItemTooltip takes the first spell in the item's container and looks up a
 * translation under the spell's component id plus ".guide". It wraps that text with wrapText and
 * splices the lines into the tooltip list. The insertion point comes from scanning existing lines
 * with findIndex and containsKey for known translation keys. It goes below the imbued header if
 * there is one, otherwise before the level or first stats line, otherwise at the end.
 */
package net.bravavex.spell_descriptions;

import io.redspace.ironsspellbooks.api.item.ISpellbook;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.api.spells.SpellData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SpellDescriptionTooltipHandler {

    /**
     * Lowest priority makes this listener run after the others, so the lines it searches for are
     * already in the tooltip.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (stack.getItem() instanceof ISpellbook) return;
        if (!ISpellContainer.isSpellContainer(stack)) return;

        ISpellContainer spellList = ISpellContainer.get(stack);
        if (spellList == null || spellList.isEmpty()) return;

        // Only the first spell is described, even when the container holds several.
        SpellData spellData = spellList.getSpellAtIndex(0);
        AbstractSpell spell = spellData.getSpell();

        Player player = event.getEntity();
        if (player != null && spell.obfuscateStats(player)) return;

        String descriptionKey = spell.getComponentId() + ".guide";
        // Spells with no guide translation get no added lines.
        if (!I18n.exists(descriptionKey)) return;

        Component description = Component.translatable(descriptionKey).withStyle(ChatFormatting.GRAY);
        List<Component> lines = event.getToolTip();
        List<MutableComponent> descriptionLines = wrapText(description);

        int imbuedHeaderIndex = findIndex(lines, "tooltip.irons_spellbooks.imbued_tooltip");
        if (imbuedHeaderIndex == -1) {
            imbuedHeaderIndex = findIndex(lines, "tooltip.irons_spellbooks.imbued_tooltip_plural");
        }

        if (imbuedHeaderIndex != -1) {
            // A trailing blank line separates the description from the lines that follow it.
            descriptionLines.add(Component.empty());
            // Insert below the imbued header and the spell line that follows it
            lines.addAll(imbuedHeaderIndex + 2, descriptionLines);
        } else {
            int insertIndex = findLevelOrStatsIndex(lines);
            descriptionLines.add(Component.empty());
            lines.addAll(insertIndex, descriptionLines);
        }
    }

    /**
     * Returns the index of the level line, else the first mana, cooldown, cast type or scroll
     * line, else the list size, so the text is appended at the end.
     */
    private static int findLevelOrStatsIndex(List<Component> lines) {
        int levelIndex = findIndex(lines, "tooltip.irons_spellbooks.level");
        if (levelIndex != -1) return levelIndex;

        for (int i = 0; i < lines.size(); i++) {
            if (containsKey(lines.get(i), "tooltip.irons_spellbooks.mana_cost")
                    || containsKey(lines.get(i), "tooltip.irons_spellbooks.mana_cost_per_second")
                    || containsKey(lines.get(i), "tooltip.irons_spellbooks.cooldown_length_seconds")
                    || containsKey(lines.get(i), "tooltip.irons_spellbooks.cast_continuous")
                    || containsKey(lines.get(i), "tooltip.irons_spellbooks.cast_long")
                    || containsKey(lines.get(i), "ui.irons_spellbooks.cast_instant")
                    || containsKey(lines.get(i), "tooltip.irons_spellbooks.scroll_tooltip")) {
                return i;
            }
        }
        return lines.size();
    }

    private static int findIndex(List<Component> lines, String key) {
        for (int i = 0; i < lines.size(); i++) {
            if (containsKey(lines.get(i), key)) return i;
        }
        return -1;
    }

    private static boolean containsKey(Component component, String key) {
        // Matches the key on this component or, recursively, on any sibling, so keys nested inside
        // composed lines are found too.
        if (component.getContents() instanceof TranslatableContents translatableContents) {
            if (translatableContents.getKey().equals(key)) return true;
        }
        for (Component sibling : component.getSiblings()) {
            if (containsKey(sibling, key)) return true;
        }
        return false;
    }

    // Splits the text to the tooltip width and rebuilds each line as a plain gray literal
    private static List<MutableComponent> wrapText(Component text) {
        Font font = Minecraft.getInstance().font;
        List<MutableComponent> result = new ArrayList<>();
        // 300 is the maximum line width given to Font.split; each wrapped sequence is flattened to
        // its code points, which drops any per-character styles.
        font.split(text, 300).forEach(sequence -> {
            StringBuilder builder = new StringBuilder();
            sequence.accept((index, style, codePoint) -> {
                builder.appendCodePoint(codePoint);
                return true;
            });
            result.add(Component.literal(builder.toString()).withStyle(ChatFormatting.GRAY));
        });
        return result;
    }
}
