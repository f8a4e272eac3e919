// Stand-in for Minecraft's StatusEffectInstance: its amplifier.
package net.minecraft;

public record class_1293(int amplifier) {
    public int method_5578() { return amplifier; }
}
