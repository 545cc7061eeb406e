// Stand-in for Forge 47: the bucket sound actions.
package net.minecraftforge.common;

public final class SoundActions {
    public static final SoundAction BUCKET_FILL = new SoundAction("bucket_fill");
    public static final SoundAction BUCKET_EMPTY = new SoundAction("bucket_empty");

    private SoundActions() {
    }
}
