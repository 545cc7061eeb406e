// Stand-in for Forge 47: the mods the host loaded.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

public final class ModList {
    private static final ModList INSTANCE = new ModList();

    private final Set<String> loaded = new HashSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }

    /**
     * Forge's ModList has no such setter; here the set starts empty.
     */
    public void setLoaded(String modId, boolean value) {
        if (value) {
            loaded.add(modId);
        } else {
            loaded.remove(modId);
        }
    }
}
