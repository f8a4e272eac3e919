/*
 * Client-to-server request carrying three coordinates and an effect selector, all doubles. The
 * codec writes and reads the four fields in x, y, z, type order with the same
 * class_9135.field_48553 codec, so both sides must keep that order. The server handler accepts
 * only type values 0, 1 and 2.
 */
package net.zaltavio.network.effects;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record EffectsRequestPayload(double x, double y, double z, double type) implements class_8710 {
    public static final class_8710.class_9154<EffectsRequestPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("zaltavio","particle_request"));

    public static final class_9139<class_2540, EffectsRequestPayload> CODEC = class_9139.method_56905(
            class_9135.field_48553, EffectsRequestPayload::x,
            class_9135.field_48553, EffectsRequestPayload::y,
            class_9135.field_48553, EffectsRequestPayload::z,
            class_9135.field_48553, EffectsRequestPayload::type,
            EffectsRequestPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
