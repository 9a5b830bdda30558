// Stand-in for the game client's start.
package net.minecraft.client.main;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import net.bravavex.spell_descriptions.SpellDescriptionTooltipHandler;
import net.bravavex.spell_descriptions.SpellDescriptions;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public class Main {
    private static final IEventBus GAME_BUS = BusBuilder.builder().build();

    static {
        new SpellDescriptions(BusBuilder.builder().build());
        GAME_BUS.register(SpellDescriptionTooltipHandler.class);
    }

    /**
     * The game's entry point starts the client. This one reads translations from standard input
     * and prints the tooltip built from the arguments, and tooltip has no counterpart in the game.
     */
    public static void main(String[] args) throws Exception {
        I18n.LANGUAGE.load(System.in);
        List<SpellData> spells = Stream.of(args[0].split(","))
                .map(spellId -> new SpellData(new AbstractSpell(spellId) {})).toList();
        tooltip(spells, new Player(), Stream.of(args).skip(1)
                .map(line -> line.startsWith("@") ? Component.translatable(line.substring(1)) : Component.literal(line))
                .toArray(Component[]::new)).forEach(line -> System.out.println(line.getString()));
    }

    public static List<Component> tooltip(List<SpellData> spells, Player player, Component... lines) {
        return GAME_BUS.post(new ItemTooltipEvent(new ItemStack(new Item(), () -> spells), player,
                new ArrayList<>(List.of(lines)))).getToolTip();
    }
}
