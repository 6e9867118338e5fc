// Stand-in for Minecraft's Language: translations, filled by the loader.
package net.minecraft.locale;

import java.util.*;

public class Language {
    private static final Language INSTANCE = new Language();
    public final Map<String, String> table = new HashMap<>();
    public static Language getInstance() { return INSTANCE; }
    public String getOrDefault(String key) { return table.getOrDefault(key, key); }
}
