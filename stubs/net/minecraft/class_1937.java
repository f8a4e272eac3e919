// Stand-in for Minecraft's World: the block states placed in it, air everywhere else.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public void setBlockState(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
}
