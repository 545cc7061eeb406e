// Stand-in for Tinkers' Construct 3: wears a tool down.
package slimeknights.tconstruct.library.tools.helper;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public final class ToolDamageUtil {
    private ToolDamageUtil() {
    }

    /** Adds damage, up to the tool's durability; true when the tool is then broken. */
    public static boolean damage(IToolStackView tool, int amount, @Nullable LivingEntity entity, @Nullable ItemStack stack) {
        if (amount <= 0 || tool.isBroken()) {
            return false;
        }
        tool.setDamage(Math.min(tool.getDamage() + amount, (int) tool.getStat(ToolStats.DURABILITY)));
        return tool.isBroken();
    }
}
