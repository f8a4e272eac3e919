/*
 * Sets up the mod's server side when it loads: it registers the hello and present handshake
 * payloads, the effects and crawl registries and their server handlers, a pass over players at the
 * end of every server tick, and the hello receiver. Crawl state is read from CrawlServerHandler by
 * each player's method_5667 value, and this file only reads it. The payload types are registered
 * first, because Fabric needs a payload type registered before a receiver for it is added.
 */
package net.zaltavio;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_4050;
import net.zaltavio.network.crawling.CrawlRegistry;
import net.zaltavio.network.crawling.CrawlServerHandler;
import net.zaltavio.network.effects.EffectsRegistry;
import net.zaltavio.network.effects.EffectsServerHandler;
import net.zaltavio.network.handshake.ClientHelloPayload;
import net.zaltavio.network.handshake.ServerNetworking;
import net.zaltavio.network.handshake.ServerPresentPayload;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZaltaVio implements ModInitializer {
    public static final String MOD_ID = "zaltavio";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Register network payloads
        PayloadTypeRegistry.playC2S().register(ClientHelloPayload.ID, ClientHelloPayload.CODEC);
        // ServerPresent travels from server to client, so it goes in the S2C registry, while
        // ClientHello goes in the C2S one.
        PayloadTypeRegistry.playS2C().register(ServerPresentPayload.ID, ServerPresentPayload.CODEC);

        // Register effects and crawling networking
        EffectsRegistry.register();
        EffectsServerHandler.register();
        CrawlRegistry.register();
        CrawlServerHandler.register();

        // Force the crawling pose on crawling players so their hitbox follows
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Runs after every server tick over every player in the list that method_14571
            // returns.
            for (class_3222 player : server.method_3760().method_14571()) {
                // The pose is set only when it differs from field_18079, so a player who already
                // has it is left alone on each later tick.
                if (CrawlServerHandler.isCrawling(player.method_5667())
                        && player.method_18376() != class_4050.field_18079) {
                    player.method_18380(class_4050.field_18079);
                    // This call follows the pose change on the same tick, so the hitbox matches
                    // before the next tick.
                    player.method_18382();
                }
            }
        });

        // Handle ClientHello on the server, responding with ServerPresent to confirm mod presence
        ServerPlayNetworking.registerGlobalReceiver(ClientHelloPayload.ID, (payload, context) -> {
            // Any single hello sets the static flag, and the reply is sent only to the player
            // whose hello arrived.
            ServerNetworking.serverHasMod = true;
            ServerPlayNetworking.send(context.player(), new ServerPresentPayload());
        });

        LOGGER.info("Mobility Modifications initialized successfully!");
    }
}
