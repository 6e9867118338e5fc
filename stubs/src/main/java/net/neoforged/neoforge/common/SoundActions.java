// Stand-in for NeoForge's SoundActions: the bucket sound slots.
package net.neoforged.neoforge.common;

public class SoundActions {
    public static final SoundAction BUCKET_FILL = new SoundAction("bucket_fill"), BUCKET_EMPTY = new SoundAction("bucket_empty");
}
