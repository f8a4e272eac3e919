/*
 * Creates the dash key binding, R by default, in the shared mobility category; DASH stays null
 * until register runs, and DashHandler reads it on every tick.
 */
package net.zaltavio.abilities.dash;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.zaltavio.abilities.ModKeybindCategories;
import org.lwjgl.glfw.GLFW;

public class DashKeybinds {

    public static class_304 DASH;

    public static void register() {
        // Register new ability keys
        DASH = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.zaltavio.dash",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                ModKeybindCategories.MOBILITY
        ));
    }
}
