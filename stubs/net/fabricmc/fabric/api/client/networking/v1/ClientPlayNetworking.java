// Stand-in for Fabric API's ClientPlayNetworking: the client's receivers, and payloads sent as bytes over
// the one connection that the game opens on join.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    private static Context connection;
    private static ServerPlayNetworking.Context server;

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client, class_746 player) { }

    /**
     * Opens the game's connection; server is null for a server without the mod, which drops custom payloads.
     * A null client closes it.
     */
    public static void connect(class_310 client, ServerPlayNetworking.Context server) {
        connection = client == null ? null : new Context(client, client.field_1724);
        ClientPlayNetworking.server = server;
    }

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(id, handler);
    }

    public static void send(class_8710 payload) {
        if (connection == null) throw new IllegalStateException("Cannot send packets when not in game!");
        class_8710 sent = PayloadTypeRegistry.playC2S().transfer(payload);
        if (server != null) ServerPlayNetworking.receive(sent, server);
    }

    /** Hands a payload from the server to its receiver, if any. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void receive(class_8710 payload) {
        PlayPayloadHandler handler = RECEIVERS.get(payload.method_56479());
        if (handler != null) handler.receive(payload, connection);
    }
}
