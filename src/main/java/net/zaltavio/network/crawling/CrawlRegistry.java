/*
 * Registers the crawl payload's id and codec for client-to-server play packets, so the channel can
 * be encoded and decoded.
 */
package net.zaltavio.network.crawling;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class CrawlRegistry{
    public static void register() {
        PayloadTypeRegistry.playC2S().register(CrawlRequestPayload.ID, CrawlRequestPayload.CODEC);
    }
}
