// Stand-in for the spellbook mod.
package io.redspace.ironsspellbooks.api.spells;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public interface ISpellContainer {
    List<SpellData> getActiveSpells();

    default boolean isEmpty() { return getActiveSpells().isEmpty(); }

    default SpellData getSpellAtIndex(int index) { return getActiveSpells().get(index); }

    static boolean isSpellContainer(ItemStack stack) { return stack.spellContainer() != null; }

    static ISpellContainer get(ItemStack stack) { return stack.spellContainer(); }
}
