// Minecraft stand-in.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.ChatFormatting;

public record Component(String text, boolean translatable, ChatFormatting style) {
    public static final Map<String, String> LANG = new HashMap<>();

    public static Component translatable(String key) {
        return new Component(key, true, null);
    }

    public static Component literal(String text) {
        return new Component(text, false, null);
    }

    /**
     * Returns a copy; Minecraft's MutableComponent.withStyle restyles the component itself and
     * returns it.
     */
    public Component withStyle(ChatFormatting style) {
        return new Component(text, translatable, style);
    }

    public String getString() {
        return translatable ? LANG.getOrDefault(text, text) : text;
    }
}
