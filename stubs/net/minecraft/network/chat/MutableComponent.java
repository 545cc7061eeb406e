// Stand-in for Minecraft 1.20.1: a component that takes siblings and styles; translations come
// from assets/<ns>/lang/en_us.json on the class path.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

/**
 * Resolves a translatable text only through the en_us maps loaded below, which stay cached for the
 * whole run.
 */
public class MutableComponent implements Component {
    private static final Map<String, Map<String, String>> LANG = new HashMap<>();

    private final String text;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130948_(Style newStyle) {
        style = newStyle;
        return this;
    }

    public MutableComponent m_130938_(UnaryOperator<Style> change) {
        return m_130948_(change.apply(style));
    }

    /**
     * Sets only the colour, where the game's version also applies formats such as bold.
     */
    public MutableComponent m_130940_(ChatFormatting format) {
        return m_130948_(style.m_178520_(format.getColor()));
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(translatable ? translate(text) : text);
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public List<Component> getSiblings() {
        return siblings;
    }

    @Override
    public MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(text, translatable);
        copy.siblings.addAll(siblings);
        copy.style = style;
        return copy;
    }

    /** Looks the key up in the en_us.json of each namespace the key names; the key itself when absent. */
    private static String translate(String key) {
        // Each dot-separated part of the key is tried as a namespace, so
        // "modifier.onyxium_tinkerer.shadow_claw" looks in modifier, then onyxium_tinkerer; the
        // game instead searches one merged language table.
        for (String ns : key.split("\\.")) {
            String value = LANG.computeIfAbsent(ns, MutableComponent::load).get(key);
            if (value != null) {
                return value;
            }
        }
        return key;
    }

    private static Map<String, String> load(String ns) {
        try (InputStream in = MutableComponent.class.getClassLoader()
                .getResourceAsStream("assets/" + ns + "/lang/en_us.json")) {
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType());
        } catch (Exception e) {
            return Map.of();
        }
    }
}
