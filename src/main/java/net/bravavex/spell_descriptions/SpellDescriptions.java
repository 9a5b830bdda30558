/*
 * Mod entry point registered under MOD_ID; its constructor receives the mod event bus but
 * registers nothing.
 */
package net.bravavex.spell_descriptions;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(SpellDescriptions.MOD_ID)
public class SpellDescriptions {
    public static final String MOD_ID = "spell_descriptions";

    @SuppressWarnings("unused")
    public SpellDescriptions(IEventBus modBus) {

    }
}
