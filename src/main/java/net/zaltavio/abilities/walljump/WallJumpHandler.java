/*
 * Client-side wall jump. register adds an end-of-tick callback that calls doWallJump when
 * client.field_1690.field_1903 reports method_1436, serverHasMod is set, method_24828 is false and
 * isTouchingWall finds a block beside the player. doWallJump applies more checks, then sends an
 * EffectsRequestPayload of type 1.0. It then pushes the player away from the wall along
 * getWallNormal through doWallPush and adds an upward boost. The static lastWallJump is the only
 * state kept between ticks.
 */
package net.zaltavio.abilities.walljump;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_746;
import net.zaltavio.network.effects.EffectsRequestPayload;
import net.zaltavio.network.handshake.ServerNetworking;

public class WallJumpHandler {
    private static long lastWallJump = 0;
    /**
     * Milliseconds required between accepted wall jumps; lastWallJump starts at 0, so the first
     * attempt always passes this check.
     */
    private static final long COOLDOWN = 200;

    public static void register(){
        ClientTickEvents.END_CLIENT_TICK.register( client -> {
            if(client.field_1724 == null) return;

            if (client.field_1690.field_1903.method_1436()) {
                if(!ServerNetworking.serverHasMod) return;

                class_746 player = client.field_1724;
                if (!player.method_24828() && isTouchingWall(player)) {
                    doWallJump(client);
                }
            }
        });
    }

    /**
     * The vertical bounds are trimmed by 0.1 so the floor and ceiling cells are skipped: feet at
     * y=64.0 give minY=floor(64.1)=64, which leaves out the block at 63. A cell counts when
     * method_26215 is false and its method_26220 shape has boxes.
     */
    public static boolean isTouchingWall(class_1657 player) {
        class_1937 world = player.method_73183();
        class_238 box = player.method_5829().method_1009(0.05, 0, 0.05); //Pad for the wall by a bit


        int minX = class_3532.method_15357(box.field_1323);
        int maxX = class_3532.method_15357(box.field_1320);
        int minY = class_3532.method_15357(box.field_1322 + 0.1);
        int maxY = class_3532.method_15357(box.field_1325 - 0.1);
        int minZ = class_3532.method_15357(box.field_1321);
        int maxZ = class_3532.method_15357(box.field_1324);

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    class_2680 state = world.method_8320(new class_2338(x, y, z));
                    if (!state.method_26215() && !state.method_26220(world, new class_2338(x, y, z)).method_1090().isEmpty()) {
                        return true; // found a colliding block
                    }
                }
            }
        }

        return false;
    }

    /**
     * Unlike isTouchingWall, this scans the full vertical range. It returns method_1029 of the
     * horizontal offset from the first qualifying cell's center to the player; for example, player
     * x=10.8 beside the cell at x=11 gives dx=-0.7. It returns field_1353 when no cell qualifies.
     */
    public static class_243 getWallNormal(class_1657 player) {
        class_1937 world = player.method_73183();
        class_238 box = player.method_5829().method_1009(0.05, 0, 0.05);

        for (class_2338 pos : class_2338.method_10094(
                class_3532.method_15357(box.field_1323),
                class_3532.method_15357(box.field_1322),
                class_3532.method_15357(box.field_1321),
                class_3532.method_15357(box.field_1320),
                class_3532.method_15357(box.field_1325),
                class_3532.method_15357(box.field_1324))) {

            class_2680 state = world.method_8320(pos);
            if (!state.method_26215() && !state.method_26220(world, pos).method_1090().isEmpty()) {
                double dx = player.method_23317() - (pos.method_10263() + 0.5);
                double dz = player.method_23321() - (pos.method_10260() + 0.5);
                return new class_243(dx, 0, dz).method_1029();
            }
        }

        return class_243.field_1353;
    }

    /**
     * The identity test relies on getWallNormal returning that same field_1353 instance when
     * nothing is found.
     */
    public static void doWallPush(class_1657 player) {
        class_243 normal = getWallNormal(player);
        if (normal == class_243.field_1353) return;

        double horizontalStrength = .3;
        double verticalBoost = .3;

        player.method_18800(normal.field_1352 * horizontalStrength, verticalBoost, normal.field_1350 * horizontalStrength);
        player.field_64356 = true;
    }

    /**
     * Checks cells 1 to minHeight+2 below method_24515 and answers at the first non-air one; if
     * all are air, the result is true. With minHeight 2, a block 1 below gives false and a block 2
     * below gives true.
     */
    public static boolean isHighEnough(class_1657 player, double minHeight) {
        class_1937 world = player.method_73183();
        class_2338 pos = player.method_24515();

        // Check blocks downward
        for (int i = 1; i <= minHeight + 2; i++) {
            class_2680 state = world.method_8320(pos.method_10087(i));
            if (!state.method_26215()) {
                return i >= minHeight; // non-air block encountered; compare depth
            }
        }

        // If no block found within max height, treat as high enough
        return true;
    }

    /**
     * Each check returns early, and lastWallJump is set only after all of them pass, so a rejected
     * attempt never restarts the cooldown.
     */
    private static void doWallJump(class_310 client){
        class_746 player = client.field_1724;
        class_1799 chestItem = player.method_6118(class_1304.field_6174);
        if(chestItem.method_31574(class_1802.field_8833) && player.method_6128()){
            return;
        }
        if (!isHighEnough(player,2)) return;

        long now = System.currentTimeMillis();
        if(now - lastWallJump < COOLDOWN) return;

        if(client.field_1724!=null) ClientPlayNetworking.send(new EffectsRequestPayload(
                client.field_1724.method_23317(),
                client.field_1724.method_23318(),
                client.field_1724.method_23321(),
                1.0));

        doWallPush(player);

        // Extra upward boost, scaled by the jump boost amplifier
        int levelFactor = player.method_6112(class_1294.field_5913) != null ? player.method_6112(class_1294.field_5913).method_5578()+1 : 0;
        player.method_5762(0,.4F+(levelFactor)*.1F,0);
        lastWallJump = now;
    }
}
