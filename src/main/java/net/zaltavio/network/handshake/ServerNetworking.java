/*
 * Holds serverHasMod, which starts false and gates the wall jump in WallJumpHandler. It also holds
 * second copies of the handshake channel ids, built from the same strings as the payload records'
 * own ID fields.
 */
package net.zaltavio.network.handshake;

import net.minecraft.class_2960;
import net.minecraft.class_8710;

public class ServerNetworking {
    public static boolean serverHasMod = false;

    public static final class_8710.class_9154<ClientHelloPayload> CLIENT_HELLO =
            new class_8710.class_9154<>(class_2960.method_60655("zaltavio", "client_hello"));

    public static final class_8710.class_9154<ServerPresentPayload> SERVER_PRESENT =
            new class_8710.class_9154<>(class_2960.method_60655("zaltavio", "server_present"));
}
