// Stand-in for Minecraft's Blocks: air, stone for the game's world, and gravel.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("field_10124");
    public static final class_2248 field_10340 = new class_2248("field_10340");
    public static final class_2248 field_10255 = new class_2248("field_10255");
}
