// Stand-in for Tinkers' Construct 3: a numeric tool stat.
package slimeknights.tconstruct.library.tools.stat;

public class FloatToolStat extends ToolStat<Float> {
    public FloatToolStat(String name) {
        super(name);
    }

    public void multiply(ModifierStatsBuilder builder, double factor) {
        builder.multiply(this, factor);
    }
}
