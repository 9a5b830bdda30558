// Stand-in for the spellbook mod.
package io.redspace.ironsspellbooks.api.spells;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractSpell {
    private final String spellId;

    protected AbstractSpell(String spellId) {
        this.spellId = spellId;
    }

    public String getComponentId() { return "spell." + spellId.replace(':', '.'); }

    /**
     * Always false in this stub, unlike the mod, which can hide the stats of spells a player has
     * not learned.
     */
    public boolean obfuscateStats(Player player) { return false; }
}
