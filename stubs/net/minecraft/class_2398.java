// Stand-in for Minecraft's ParticleTypes: the three the mod spawns.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11204 = new class_2400("field_11204");
    public static final class_2400 field_46763 = new class_2400("field_46763");
    public static final class_2396<class_2388> field_11206 = new class_2396<>("field_11206");
}
