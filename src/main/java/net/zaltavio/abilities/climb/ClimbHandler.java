/*
 * Climbing on the client: on each tick that the climb key is held, once the server has answered
 * the handshake and field_5976 shows the player against a wall, the vertical velocity is replaced
 * with a value taken from the food level. It also asks the server for effect type 2 at the
 * player's position, at most once per 600 ms.
 */
package net.zaltavio.abilities.climb;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.zaltavio.network.effects.EffectsRequestPayload;
import net.zaltavio.network.handshake.ServerNetworking;

public class ClimbHandler {
    /**
     * Holds the wall-clock time in ms of the last effect request; starting at 0 lets the first
     * climb always send one.
     */
    private static long lastEffectTime = 0;
    private static final long EFFECT_COOLDOWN = 600;

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (ClimbKeybinds.CLIMB.method_1434()) {
                // This return ends the whole tick callback, so nothing climbs while the handshake
                // flag is false.
                if (!ServerNetworking.serverHasMod) return;

                assert client.field_1724 != null;
                // Only climb while pushing against a wall
                if (!client.field_1724.field_5976) return;

                doClimb(client);
            }
        });
    }

    private static void doClimb(class_310 client) {
        class_746 player = client.field_1724;
        if (player == null) return;

        class_1799 chestItem = player.method_6118(class_1304.field_6174);
        if (chestItem.method_31574(class_1802.field_8833) && player.method_6128()) return;

        float climbSpeed = player.method_7344().method_7586(); // Climb speed scales with the food level
        long now = System.currentTimeMillis();
        // Worked example: at food 20, Y becomes 20/65 ≈ 0.308 and then 0.123 after scaling. At
        // food 0 no effect is sent, but the velocity below is still set, with Y at 0.
        if (climbSpeed != 0 && now - lastEffectTime >= EFFECT_COOLDOWN) {
            ClientPlayNetworking.send(new EffectsRequestPayload(
                    player.method_23317(), player.method_23318(), player.method_23321(), 2
            ));
            lastEffectTime = now;
        }

        class_243 initialVec = player.method_18798();
        class_243 climbVec = new class_243(initialVec.field_1352, climbSpeed / 65, initialVec.field_1350);
        // The whole vector is scaled by 0.4, so the horizontal speed also drops to 40% on each
        // climbing tick.
        player.method_18799(climbVec.method_1021(.4F));
    }
}
