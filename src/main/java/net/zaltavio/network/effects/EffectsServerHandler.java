/*
 * Server receiver for EffectsRequestPayload. It uses the sending player's own position rather than
 * the payload's x, y and z, and maps type 0, 1 or 2 to one particle and one sound. It spawns the
 * particles one block above the player, plays the sound at the player, then calls
 * method_7583(1.5f) on the player's method_7344 result. Any other type value ends the handler
 * before anything happens.
 */
package net.zaltavio.network.effects;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public class EffectsServerHandler {

    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(EffectsRequestPayload.ID,
                (payload, context) -> {

                    class_3222 player = context.player();
                    if (player == null) return;
                    class_3218 world = player.method_51469();
                    double x = player.method_23317();
                    double y = player.method_23318();
                    double z = player.method_23321();
                    double type = payload.type();
                    // This is an exact double comparison: 1.0 as sent by WallJumpHandler matches,
                    // but 1.5 or NaN returns here. Passing this check guarantees that particles
                    // and soundType are both set below.
                    if (type != 0 && type != 1 && type != 2) return;

                    // The type value selects the particle effect
                    class_2394 particles = null;
                    if (type == 0) {
                        particles = class_2398.field_11204;
                    }
                    if (type == 1) {
                        particles = class_2398.field_46763;
                    }
                    if (type == 2) {
                        // Type 2 builds its particle option from field_10255's method_9564 state
                        // instead of using a fixed constant.
                        particles = new class_2388(class_2398.field_11206, class_2246.field_10255.method_9564());
                    }

                    world.method_65096(particles, x, y+1, z,
                            20,
                            0.3, 0.3, 0.3,
                            0.05);

                    // The type value selects the sound
                    class_3414 soundType = null;
                    if (type == 0) {
                        soundType = class_3417.field_14986;
                    }
                    if (type == 1) {
                        soundType = class_3417.field_15211;
                    }
                    if (type == 2) {
                        soundType = class_3417.field_21868;
                    }

                    world.method_43128(
                            null,
                            x,
                            y,
                            z,
                            soundType,
                            player.method_5634(),
                            2.0f,   // volume
                            1.0f
                    );

                    // Runs for every accepted type, after both the particles and the sound.
                    player.method_7344().method_7583(1.5f);
            });
    }

}
