// Stand-in for Tinkers' Construct 3: data rebuilt with a tool, counting slots by type.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.HashMap;
import java.util.Map;

import slimeknights.tconstruct.library.tools.SlotType;

public class ToolDataNBT {
    private final Map<SlotType, Integer> slots = new HashMap<>();

    public void addSlots(SlotType type, int count) {
        slots.merge(type, count, Integer::sum);
    }

    public int getSlots(SlotType type) {
        return slots.getOrDefault(type, 0);
    }
}
