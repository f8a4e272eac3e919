// Stand-in for Minecraft's EquipmentSlot: only the chest slot.
package net.minecraft;

public enum class_1304 { field_6174 }
