// Stand-in for Minecraft's ClientPlayNetworkHandler: only a type.
package net.minecraft;

public class class_634 { }
