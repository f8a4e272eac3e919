/*
 * Creates the crawl key binding, N by default, in the shared mobility category; CRAWL stays null
 * until register runs, and CrawlHandler reads it on every tick.
 */
package net.zaltavio.abilities.crawl;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.zaltavio.abilities.ModKeybindCategories;
import org.lwjgl.glfw.GLFW;

public class CrawlKeybinds {

    public static class_304 CRAWL;

    public static void register() {
        // Register new ability keys
        CRAWL = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.zaltavio.crawl",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_N,
                ModKeybindCategories.MOBILITY
        ));
    }
}
