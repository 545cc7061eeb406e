// Stand-in for Minecraft 1.20.1: the sounds the mod plays, each named by its field.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11778_ = sound("f_11778_");
    public static final SoundEvent f_11781_ = sound("f_11781_");
    public static final SoundEvent f_11862_ = sound("f_11862_");
    public static final SoundEvent f_11871_ = sound("f_11871_");
    public static final SoundEvent f_12275_ = sound("f_12275_");
    public static final SoundEvent f_12313_ = sound("f_12313_");
    public static final SoundEvent f_12317_ = sound("f_12317_");
    public static final SoundEvent f_144242_ = sound("f_144242_");

    /**
     * Each id here is the field name, not the game's real sound id.
     */
    private static SoundEvent sound(String name) {
        return new SoundEvent(ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }

    private SoundEvents() {
    }
}
