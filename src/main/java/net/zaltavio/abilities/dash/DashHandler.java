/*
 * Dashing on the client: on each tick, for each true result of method_1436 on the dash key, once
 * the server has answered the handshake, the player is pushed along the look direction with a
 * strength taken from the food level. A request for effect type 0 at the player's position is sent
 * as well. A 650 ms wall-clock cooldown, kept in lastDash, limits how often a dash takes effect.
 */
package net.zaltavio.abilities.dash;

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

public class DashHandler {
    private static long lastDash = 0;
    private static final long COOLDOWN = 650;

    /**
     * Responsible for detecting keybinds and resulting actions
     */
    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (DashKeybinds.DASH.method_1436()) {
                // This return leaves the whole tick callback, not only the loop.
                if (!ServerNetworking.serverHasMod) return;

                doDash(client);
            }
        });
    }

    private static void doDash(class_310 client) {
        class_746 player = client.field_1724;
        if (player == null) return;

        class_1799 chestItem = player.method_6118(class_1304.field_6174);
        if (chestItem.method_31574(class_1802.field_8833) && player.method_6128()) return;

        // Worked example: food 20 gives 1.0 and food 10 gives 0.5. At food 0 nothing happens and
        // the cooldown is not restarted.
        float dashSpeed = (float) player.method_7344().method_7586() / 20; // Remap max hunger (20) to a speed of 1
        if (dashSpeed != 0) {
            long now = System.currentTimeMillis();
            // A press inside the cooldown is dropped, not saved for later, and lastDash changes
            // only when a dash goes through.
            if (now - lastDash < COOLDOWN) {
                return;
            }

            if (client.field_1724 != null) {
                ClientPlayNetworking.send(new EffectsRequestPayload(
                        client.field_1724.method_23317(), client.field_1724.method_23318(), client.field_1724.method_23321(), 0
                ));
            }

            class_243 look = player.method_5720();
            // With dashSpeed 1.0, the horizontal parts of the look vector pass through whole and
            // the vertical part is scaled by about 0.667.
            player.method_5762(look.field_1352 * dashSpeed, look.field_1351 * (dashSpeed / 1.5F), look.field_1350 * dashSpeed);
            lastDash = now;
        }
    }
}
