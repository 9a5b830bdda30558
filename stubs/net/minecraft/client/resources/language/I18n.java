// Stand-in for the game.
package net.minecraft.client.resources.language;

import java.util.Properties;

public class I18n {
    /**
     * A public table that the game's I18n lacks; the game looks keys up in the loaded language.
     */
    public static final Properties LANGUAGE = new Properties();

    public static boolean exists(String key) { return LANGUAGE.containsKey(key); }
}
