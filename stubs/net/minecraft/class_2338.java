// Stand-in for Minecraft's BlockPos: a block's coordinates, equal by value.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int x, int y, int z) {
    public int method_10263() { return x; }
    public int method_10260() { return z; }
    public class_2338 method_10087(int n) { return new class_2338(x, y - n, z); }

    /** Every position in the box, bounds included, x changing fastest. */
    public static Iterable<class_2338> method_10094(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        List<class_2338> all = new ArrayList<>();
        for (int z = minZ; z <= maxZ; z++)
            for (int y = minY; y <= maxY; y++)
                for (int x = minX; x <= maxX; x++) all.add(new class_2338(x, y, z));
        return all;
    }
}
