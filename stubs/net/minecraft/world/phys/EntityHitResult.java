// Stand-in for Minecraft 1.20.1: a projectile's hit on an entity.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public record EntityHitResult(Entity entity) {
}
