// Stand-in for Minecraft's VoxelShape: the boxes it is made of.
package net.minecraft;

import java.util.List;

public record class_265(List<class_238> boxes) {
    public List<class_238> method_1090() { return boxes; }
}
