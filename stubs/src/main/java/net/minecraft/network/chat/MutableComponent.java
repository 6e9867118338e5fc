// Stand-in for Minecraft's MutableComponent: literal or translated text, and its formatting.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    public final String text, key;
    public final Object[] args;
    public final List<ChatFormatting> formats = new ArrayList<>();
    public MutableComponent(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }
    public String getString() {
        if (key == null) return text;
        String pattern = Language.getInstance().getOrDefault(key);
        Object[] a = Arrays.stream(args).map(o -> o instanceof Component c ? c.getString() : o).toArray();
        // Any Java conversion works here; Minecraft accepts only %s, %n$s and %% in translations.
        try { return String.format(pattern, a); } catch (IllegalFormatException e) { return pattern; }
    }
    public MutableComponent withStyle(ChatFormatting f) { formats.add(f); return this; }
    public String toString() { return getString(); }
}
