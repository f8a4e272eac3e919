// Stand-in for Minecraft's StatusEffects: only jump boost, named by its id.
package net.minecraft;

public class class_1294 {
    public static final class_2960 field_5913 = class_2960.method_60655("minecraft", "jump_boost");
}
