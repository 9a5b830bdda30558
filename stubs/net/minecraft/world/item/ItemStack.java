// Stand-in for the game.
package net.minecraft.world.item;

import io.redspace.ironsspellbooks.api.spells.ISpellContainer;

public record ItemStack(Item getItem, ISpellContainer spellContainer) {
}
