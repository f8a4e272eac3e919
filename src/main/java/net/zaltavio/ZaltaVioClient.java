package net.zaltavio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.zaltavio.abilities.climb.ClimbHandler;
import net.zaltavio.abilities.climb.ClimbKeybinds;
import net.zaltavio.abilities.crawl.CrawlHandler;
import net.zaltavio.abilities.crawl.CrawlKeybinds;
import net.zaltavio.abilities.dash.DashHandler;
import net.zaltavio.abilities.dash.DashKeybinds;
import net.zaltavio.abilities.walljump.WallJumpHandler;
import net.zaltavio.network.handshake.ClientHelloPayload;
import net.zaltavio.network.handshake.ServerNetworking;
import net.zaltavio.network.handshake.ServerPresentPayload;

/**
 * Dash and climb act only after the server answers the hello. Crawl sends its state without
 * checking the flag.
 */
public class ZaltaVioClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register keybinds and handlers for abilities
        DashKeybinds.register();
        DashHandler.register();
        WallJumpHandler.register();
        ClimbKeybinds.register();
        ClimbHandler.register();
        CrawlKeybinds.register();
        CrawlHandler.register();

        // Send ClientHello on the client when joining a server
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            // Assume no mod on the server until it answers
            ServerNetworking.serverHasMod = false;

            // This is sent on every join. If the server never replies with ServerPresent, the flag
            // stays false and dash and climb do nothing for that session.
            ClientPlayNetworking.send(new ClientHelloPayload());
        });

        // Receive ServerPresent from the server, confirming mod presence
        ClientPlayNetworking.registerGlobalReceiver(ServerPresentPayload.ID, (payload, context) -> {
            // Any ServerPresent enables the abilities until the next join resets the flag.
            ServerNetworking.serverHasMod = true;
        });
    }
}
