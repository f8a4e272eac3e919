// Stand-in for Minecraft's MinecraftClient: the player in the world (null outside one) and the options.
package net.minecraft;

public class class_310 {
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
}
