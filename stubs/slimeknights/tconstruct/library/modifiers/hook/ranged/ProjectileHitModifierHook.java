// Stand-in for Tinkers' Construct 3: called when a projectile fired from a tool hits a living entity.
package slimeknights.tconstruct.library.modifiers.hook.ranged;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.EntityHitResult;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.nbt.ModDataNBT;
import slimeknights.tconstruct.library.tools.nbt.ModifierNBT;

public interface ProjectileHitModifierHook {
    /** True stops the hit from going further. */
    boolean onProjectileHitEntity(ModifierNBT modifiers, ModDataNBT persistentData, ModifierEntry modifier,
                                  Projectile projectile, EntityHitResult hit, LivingEntity target,
                                  LivingEntity shooter, boolean ranged);
}
