package net.zaltavio.abilities.crawl;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_4050;
import net.zaltavio.network.crawling.CrawlRequestPayload;
import net.zaltavio.network.crawling.CrawlServerHandler;

public class CrawlHandler {
    public static boolean crawling = false;

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            boolean key = CrawlKeybinds.CRAWL.method_1434();
            // A packet goes out only when the key state changes: one on press and one on release,
            // not one per tick. A change made out of game goes out on the first tick in game.
            if (key != crawling && client.field_1724 != null) {
                crawling = key;

                // Send the crawling state to the server
                ClientPlayNetworking.send(new CrawlRequestPayload(crawling));
            }

            // The local pose is forced only while the key is held and
            // CrawlServerHandler.isCrawling also agrees.
            if (crawling && client.field_1724 != null
                    && CrawlServerHandler.isCrawling(client.field_1724.method_5667())
                    && client.field_1724.method_18376() != class_4050.field_18079) {
                client.field_1724.method_18380(class_4050.field_18079);
                client.field_1724.method_18382();
            }
        });
    }
}
