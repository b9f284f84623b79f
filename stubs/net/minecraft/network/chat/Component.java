// Stand-in for Minecraft's Component: a literal text or a translation key.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {
    /** The loaded language: translation key to text. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    public final String key;
    private final boolean translatable;

    private Component(String key, boolean translatable) {
        this.key = key;
        this.translatable = translatable;
    }

    // translatable
    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    // literal
    public static Component m_237113_(String text) {
        return new Component(text, false);
    }

    /** The text; a key with no text in the language shows as itself, as in the game. */
    public String getString() {
        return translatable ? LANGUAGE.getOrDefault(key, key) : key;
    }
}
