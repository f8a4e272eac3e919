// Stand-in for Minecraft's ServerPlayerEntity: a player in a server world, heard in the players' category.
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1657 {
    public class_3222(UUID uuid, class_3218 world) { super(uuid, world); }

    public class_3218 method_51469() { return (class_3218) method_73183(); }
    public class_3419 method_5634() { return class_3419.field_15248; }
}
