// Stand-in for Minecraft's HungerManager: the food level (0 to 20) and the exhaustion added up.
package net.minecraft;

public class class_1702 {
    public int food = 20;
    public float exhaustion;

    public int method_7586() { return food; }
    public void method_7583(float exhaustion) { this.exhaustion += exhaustion; }
}
