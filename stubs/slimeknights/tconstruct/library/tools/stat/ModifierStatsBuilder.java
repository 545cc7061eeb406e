// Stand-in for Tinkers' Construct 3: collects the modifiers' stat changes and applies them to base stats.
package slimeknights.tconstruct.library.tools.stat;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ModifierStatsBuilder {
    private final Map<FloatToolStat, Double> multipliers = new LinkedHashMap<>();
    private final Map<ToolStat<?>, Object> setValues = new LinkedHashMap<>();

    public static ModifierStatsBuilder builder() {
        return new ModifierStatsBuilder();
    }

    void multiply(FloatToolStat stat, double factor) {
        multipliers.merge(stat, factor, (a, b) -> a * b);
    }

    <T> void set(ToolStat<T> stat, T value) {
        setValues.put(stat, value);
    }

    /** The base stats with every multiplier applied (a stat with no base counts as 0) and every set value. */
    public Map<ToolStat<?>, Object> build(Map<ToolStat<?>, Object> base) {
        Map<ToolStat<?>, Object> stats = new LinkedHashMap<>(base);
        multipliers.forEach((stat, factor) ->
                stats.put(stat, (float) (((Number) stats.getOrDefault(stat, 0.0F)).floatValue() * factor)));
        stats.putAll(setValues);
        return stats;
    }
}
