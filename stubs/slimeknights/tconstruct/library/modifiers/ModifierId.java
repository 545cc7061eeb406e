// Stand-in for Tinkers' Construct 3: the id of a modifier.
package slimeknights.tconstruct.library.modifiers;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class ModifierId extends ResourceLocation {
    public ModifierId(String namespace, String path) {
        super(namespace, path);
    }

    public ModifierId(ResourceLocation location) {
        this(location.getNamespace(), location.getPath());
    }

    @Nullable
    public static ModifierId tryParse(String id) {
        // Here only a second colon gives null; Tinkers' gives null for any invalid id.
        return id.indexOf(':') != id.lastIndexOf(':') ? null : new ModifierId(ResourceLocation.parse(id));
    }
}
