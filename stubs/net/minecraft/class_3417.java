// Stand-in for Minecraft's SoundEvents: the three the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14986 = new class_3414("field_14986");
    public static final class_3414 field_15211 = new class_3414("field_15211");
    public static final class_3414 field_21868 = new class_3414("field_21868");
}
