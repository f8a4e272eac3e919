/*
 * Registers EffectsRequestPayload's id and codec for client-to-server play packets, so the channel
 * can be encoded and decoded.
 */
package net.zaltavio.network.effects;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class EffectsRegistry {

    public static void register() {
        PayloadTypeRegistry.playC2S().register(EffectsRequestPayload.ID, EffectsRequestPayload.CODEC);
    }
}
