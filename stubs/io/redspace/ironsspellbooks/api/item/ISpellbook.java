// Stand-in for the spellbook mod.
package io.redspace.ironsspellbooks.api.item;

public interface ISpellbook {
}
