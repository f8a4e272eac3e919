/*
 * Empty client-to-server marker on zaltavio:client_hello, so only its id identifies it.
 * ServerNetworking.CLIENT_HELLO builds an equal id from the same namespace and path.
 */
package net.zaltavio.network.handshake;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ClientHelloPayload() implements class_8710 {

    public static final class_8710.class_9154<ClientHelloPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("zaltavio", "client_hello"));


    public static final class_9139<class_2540, ClientHelloPayload> CODEC =
            class_9139.method_56431(new ClientHelloPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
