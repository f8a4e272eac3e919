// Stand-in for Minecraft's ServerWorld: with no renderer or speakers, it records each particle spawn
// and sound as a line, for the game to print.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<String> events = new ArrayList<>();

    public void method_65096(class_2394 particle, double x, double y, double z, int count,
                             double dx, double dy, double dz, double speed) {
        events.add(String.format("particle %s x%d at (%.3f, %.3f, %.3f)", particle, count, x, y, z));
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
                             float volume, float pitch) {
        events.add(String.format("sound %s volume %.1f at (%.3f, %.3f, %.3f)", sound.name(), volume, x, y, z));
    }
}
