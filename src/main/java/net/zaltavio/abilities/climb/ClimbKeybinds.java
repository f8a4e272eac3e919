/*
 * Creates the climb key binding, V by default, in the shared mobility category; CLIMB stays null
 * until register runs, and ClimbHandler reads it on every tick.
 */
package net.zaltavio.abilities.climb;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.zaltavio.abilities.ModKeybindCategories;
import org.lwjgl.glfw.GLFW;

public class ClimbKeybinds {

    public static class_304 CLIMB;

    public static void register() {
        // Register new ability keys
        CLIMB = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.zaltavio.climb",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                ModKeybindCategories.MOBILITY
        ));
    }
}
