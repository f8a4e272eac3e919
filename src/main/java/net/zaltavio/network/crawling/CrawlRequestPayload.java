/*
 * The codec maps the record's single component both ways, reading it through crawl() and
 * rebuilding the record with the canonical constructor via class_9135.field_48547. method_56479
 * returns ID so the networking layer can route the packet.
 */
package net.zaltavio.network.crawling;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Carries one boolean on channel zaltavio:crawl_request, and client and server must
 * use the same id.
 */
public record CrawlRequestPayload(boolean crawl) implements class_8710{
    public static final class_8710.class_9154<CrawlRequestPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("zaltavio","crawl_request"));

    public static final class_9139<class_2540, CrawlRequestPayload> CODEC =
            class_9139.method_56434(class_9135.field_48547, CrawlRequestPayload::crawl, CrawlRequestPayload::new);


    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
