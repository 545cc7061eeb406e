// Stand-in for Minecraft 1.20.1: a level; it keeps the sounds played and entities added for the host to read.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Keeps played sounds and added entities in public lists for the host instead of acting on them;
 * the sound's player argument is ignored.
 */
public class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private long gameTime;

    public Level(boolean clientSide, RandomSource random) {
        f_46443_ = clientSide;
        f_46441_ = random;
    }

    public long m_46467_() {
        return gameTime;
    }

    public void setGameTime(long time) {
        gameTime = time;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
                        float volume, float pitch) {
        sounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch));
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z,
                              float volume, float pitch) {
    }
}
