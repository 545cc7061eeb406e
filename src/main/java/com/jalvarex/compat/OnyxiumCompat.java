/*
 * Looks up content of the "onyxium" namespace through Forge registries by id each time a getter is
 * called, so no class from that mod is referenced here. The item getters each pass a fixed path to
 * item, while the particle getter does its own lookup and narrows the result.
 */
package com.jalvarex.compat;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Soft references to Onyxium content by registry id (no compile-time dependency).
 */
public final class OnyxiumCompat {

    public static final String MOD_ID = "onyxium";

    public static Item onyxIngot() {
        return item("onyx_ingot");
    }

    public static Item rawOnyx() {
        return item("raw_onyx");
    }

    public static Item netherOnyxOre() {
        return item("nether_onyx_ore");
    }

    public static Item onyxBlock() {
        return item("onyx_block");
    }

    public static Item shadowCrystal() {
        return item("shadow_crystal");
    }

    public static SimpleParticleType shadowSlashAttackParticle() {
        ParticleType<?> type = ForgeRegistries.PARTICLE_TYPES.getValue(
                ResourceLocation.fromNamespaceAndPath(MOD_ID, "shadow_slash_attack"));
        // Gives null when the registry has no entry for the id or the entry is another
        // ParticleType subtype, so callers must check for null.
        return type instanceof SimpleParticleType simple ? simple : null;
    }

    private static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(MOD_ID, path));
    }

    private OnyxiumCompat() {
    }
}
