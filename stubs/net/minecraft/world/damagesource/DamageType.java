// Stand-in for Minecraft 1.20.1: a damage type, known by its key (its data lives in JSON).
package net.minecraft.world.damagesource;

public final class DamageType {
}
