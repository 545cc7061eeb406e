// Stand-in for Minecraft 1.20.1: the client, with the level and player the host sets.
package net.minecraft.client;

import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public Level f_91073_;
    public Player f_91074_;
    private final ResourceManager resourceManager = new ResourceManager();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public ResourceManager m_91098_() {
        return resourceManager;
    }
}
