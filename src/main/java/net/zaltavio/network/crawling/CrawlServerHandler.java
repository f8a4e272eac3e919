/*
 * Server-side crawl state per player UUID. The registered receiver copies the boolean out of each
 * CrawlRequestPayload and stores it for the sending player inside server().execute. isCrawling
 * reads the value back and gives false for unknown ids.
 */
package net.zaltavio.network.crawling;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public class CrawlServerHandler {

    /**
     * Entries are only added or overwritten and never removed, so a player's last value stays in
     * the map.
     */
    private static final Map<UUID,Boolean> crawlingPlayers = new HashMap<>();

    public static boolean isCrawling(UUID uuid){
        return crawlingPlayers.getOrDefault(uuid,false);
    }

    public static void setCrawling(UUID uuid,boolean crawling){
        crawlingPlayers.put(uuid,crawling);
    }

    public static void register(){
        ServerPlayNetworking.registerGlobalReceiver(CrawlRequestPayload.ID,
                (payload,context) ->{
                    boolean crawl = payload.crawl();
                    context.server().execute(()->{
                        class_3222 player = context.player();
                        if(player == null) return;
                        CrawlServerHandler.setCrawling(
                                player.method_5667(),
                                crawl);
                    });
                });
    }
}
