// Stand-in for the spellbook mod.
package io.redspace.ironsspellbooks.api.spells;

public record SpellData(AbstractSpell getSpell) {
}
