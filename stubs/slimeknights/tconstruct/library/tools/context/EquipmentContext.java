// Stand-in for Tinkers' Construct 3: the wearer whose armour hooks run.
package slimeknights.tconstruct.library.tools.context;

import net.minecraft.world.entity.LivingEntity;

public class EquipmentContext {
    private final LivingEntity entity;

    public EquipmentContext(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }
}
