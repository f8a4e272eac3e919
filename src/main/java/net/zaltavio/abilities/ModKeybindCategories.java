package net.zaltavio.abilities;

import net.minecraft.class_2960;
import net.minecraft.class_304;

public final class ModKeybindCategories {
    /**
     * All ability keys share this category, with the id zaltavio:controls.
     */
    public static final class_304.class_11900 MOBILITY = class_304.class_11900.method_74698(
            class_2960.method_60655("zaltavio", "controls")
    );

    private ModKeybindCategories() { }
}
