// Stand-in for Minecraft's MinecraftServer: its players, and its tasks, run at once on this one thread.
package net.minecraft.server;

import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() { return playerManager; }
    public void execute(Runnable task) { task.run(); }
    public void method_3735() { } // loadWorld, ExampleMixin's target: there is no world to load here
}
