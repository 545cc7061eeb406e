// Stand-in for Minecraft 1.20.1: the client's resources, found as assets/<ns>/<path> on the class path.
package net.minecraft.server.packs.resources;

import java.net.URL;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    public Optional<URL> m_213713_(ResourceLocation location) {
        return Optional.ofNullable(ResourceManager.class.getClassLoader()
                .getResource("assets/" + location.getNamespace() + "/" + location.getPath()));
    }
}
