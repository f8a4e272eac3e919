// Stand-in for Minecraft's PlayerEntity, with the Entity and LivingEntity members the mod calls: it keeps
// position, look, velocity, pose and box, food, chest item, gliding and effects, and has no physics.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_1657 {
    private final UUID uuid;
    private final class_1937 world;
    private final class_1702 hunger = new class_1702();
    public final Map<class_2960, class_1293> effects = new HashMap<>();
    public double x, y, z;
    public float yaw, pitch;
    public boolean onGround, gliding, field_5976, field_64356;
    public class_1799 chest = new class_1799(null);
    private class_243 velocity = class_243.field_1353;
    private class_4050 pose = class_4050.field_18076;
    private double height = 1.8;

    public class_1657(UUID uuid, class_1937 world) {
        this.uuid = uuid;
        this.world = world;
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public UUID method_5667() { return uuid; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

    public void method_5762(double x, double y, double z) {
        method_18800(velocity.field_1352 + x, velocity.field_1351 + y, velocity.field_1350 + z);
    }

    public class_243 method_5720() {
        double f = Math.toRadians(pitch), g = Math.toRadians(-yaw);
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + height, z + 0.3); }
    public class_2338 method_24515() { return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z)); }
    public boolean method_24828() { return onGround; }
    public class_4050 method_18376() { return pose; }
    public void method_18380(class_4050 pose) { this.pose = pose; }
    public void method_18382() { height = pose == class_4050.field_18079 ? 0.6 : 1.8; }
    /**
     * Any slot gives the chest stack here, while Minecraft returns the stack of the slot asked
     * for.
     */
    public class_1799 method_6118(class_1304 slot) { return chest; }
    public boolean method_6128() { return gliding; }
    /**
     * Effects are keyed by identifier here; Minecraft looks them up by registry entry.
     */
    public class_1293 method_6112(class_2960 effect) { return effects.get(effect); }
    public class_1702 method_7344() { return hunger; }
    public class_1937 method_73183() { return world; }
}
