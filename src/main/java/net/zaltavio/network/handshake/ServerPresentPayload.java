/*
 * Empty marker for zaltavio:server_present whose id matches ServerNetworking.SERVER_PRESENT.
 * Unlike the other payloads, its codec is typed on class_9129 rather than class_2540, and
 * method_56479 returns the exact ID type.
 */
package net.zaltavio.network.handshake;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ServerPresentPayload() implements class_8710 {

    public static final class_8710.class_9154<ServerPresentPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("zaltavio", "server_present"));

    public static final class_9139<class_9129, ServerPresentPayload> CODEC =
            class_9139.method_56431(new ServerPresentPayload());


    @Override
    public class_8710.class_9154<ServerPresentPayload> method_56479() {
        return ID;
    }


}
