// Stand-in for Minecraft's BlockState: the block it is a state of; air has no collision box, others a full cube.
package net.minecraft;

import java.util.List;

public record class_2680(class_2248 block) {
    public boolean method_26215() { return block == class_2246.field_10124; }

    public class_265 method_26220(class_1937 world, class_2338 pos) {
        return new class_265(method_26215() ? List.of() : List.of(new class_238(0, 0, 0, 1, 1, 1)));
    }

    @Override
    public String toString() { return block.name; }
}
