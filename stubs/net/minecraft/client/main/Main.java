// Stand-in for the game's client start (Minecraft with Fabric Loader): it loads the mod through its
// fabric.mod.json, runs one client and one integrated server, and plays commands read one a line.
// It has no physics, renderer or speakers: each tick it resets what the engine owns and prints.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.zaltavio.network.handshake.ServerNetworking;

public class Main {
    private static boolean loaded;
    private final class_3218 world = new class_3218();
    private final class_310 client = new class_310();
    private final MinecraftServer server = new MinecraftServer();
    private final UUID uuid = UUID.randomUUID();
    private final class_746 player = new class_746(uuid, world);
    private final class_3222 serverPlayer = new class_3222(uuid, world);
    private final List<class_1657> players = List.of(player, serverPlayer);
    private boolean modded;
    private int ticks;

    public Main() throws Exception {
        load();
    }

    /**
     * The args are ignored; Minecraft's Main parses launch options from them and opens a window,
     * while this one reads commands from standard input.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main();
        System.out.print(game.controls());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) System.out.print(game.command(line));
    }

    /** Creates the mod's main and client entrypoints and initializes them, once in this JVM. */
    private static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        JsonObject entrypoints = read("fabric.mod.json").getAsJsonObject("entrypoints");
        // Each entry must be a plain class name; Fabric Loader also accepts objects with an
        // adapter and value, and Class::member references.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static JsonObject read(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The mod's key bindings as the controls screen lists them: category, name and default key. */
    public String controls() throws Exception {
        StringBuilder out = new StringBuilder("Controls:\n");
        Map<String, JsonObject> langs = new HashMap<>();
        for (class_304 key : KeyBindingHelper.KEYS) {
            class_2960 category = key.category.id();
            if (!langs.containsKey(category.namespace()))
                langs.put(category.namespace(), read("assets/" + category.namespace() + "/lang/en_us.json"));
            JsonObject lang = langs.get(category.namespace());
            out.append(String.format("  %s (%s): %s = %c%n", lang.get("key.category." + category.namespace() + "." + category.path()).getAsString(),
                    category, lang.get(key.translationKey).getAsString(), (char) key.code));
        }
        return out.toString();
    }

    /** Plays one typed command and returns what it prints. */
    public String command(String line) throws InterruptedException {
        String[] a = line.trim().split("\\s+");
        if (a[0].isEmpty() || a[0].startsWith("#")) return "";
        try {
            switch (a[0]) {
                case "join" -> join(a.length == 1);
                case "leave" -> leave();
                case "tp" -> players.forEach(p -> { p.x = num(a[1]); p.y = num(a[2]); p.z = num(a[3]); });
                case "look" -> players.forEach(p -> { p.yaw = (float) num(a[1]); p.pitch = (float) num(a[2]); });
                case "food" -> players.forEach(p -> p.method_7344().food = Integer.parseInt(a[1]));
                case "block" -> block(a);
                case "elytra" -> players.forEach(p -> {
                    p.chest = new class_1799(a[1].equals("off") ? null : class_1802.field_8833);
                    p.gliding = a[1].equals("gliding");
                });
                case "jump_boost" -> players.forEach(p -> {
                    if (a[1].equals("off")) p.effects.remove(class_1294.field_5913);
                    else p.effects.put(class_1294.field_5913, new class_1293(Integer.parseInt(a[1])));
                });
                case "press" -> key(a[1]).timesPressed++;
                case "hold" -> { key(a[1]).timesPressed++; key(a[1]).pressed = true; }
                case "release" -> key(a[1]).pressed = false;
                case "tick" -> {
                    StringBuilder out = new StringBuilder();
                    for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) out.append(tick());
                    return out.toString();
                }
                default -> { return "unknown command: " + a[0] + "\n"; }
            }
        } catch (RuntimeException e) {
            return "error: " + e + "\n";
        }
        return "";
    }

    private static double num(String value) {
        return Double.parseDouble(value);
    }

    /** Connects to the integrated server: with the mod, or (vanilla) one that drops the mod's payloads. */
    private void join(boolean modded) {
        this.modded = modded;
        client.field_1724 = player;
        server.method_3760().method_14571().clear();
        server.method_3760().method_14571().add(serverPlayer);
        ClientPlayNetworking.connect(client, modded ? new ServerPlayNetworking.Context(serverPlayer, server) : null);
        // A null sender is passed, where Fabric API hands listeners a PacketSender for the
        // connection.
        ClientPlayConnectionEvents.JOIN.invoke(listener -> listener.onPlayReady(new class_634(), null, client));
    }

    /** Disconnects to the menu, which releases every key, as the game does. */
    private void leave() {
        client.field_1724 = null;
        server.method_3760().method_14571().clear();
        ClientPlayNetworking.connect(null, null);
        KeyBindingHelper.KEYS.forEach(key -> key.pressed = false);
        client.field_1690.field_1903.pressed = false;
    }

    private void block(String[] a) {
        int[] c = new int[6];
        for (int i = 0; i < 6; i++) c[i] = Integer.parseInt(a[a.length > 4 ? i + 1 : i % 3 + 1]);
        for (class_2338 pos : class_2338.method_10094(Math.min(c[0], c[3]), Math.min(c[1], c[4]), Math.min(c[2], c[5]),
                Math.max(c[0], c[3]), Math.max(c[1], c[4]), Math.max(c[2], c[5])))
            world.setBlockState(pos, class_2246.field_10340.method_9564());
    }

    private class_304 key(String name) {
        if (name.equals("jump")) return client.field_1690.field_1903;
        return KeyBindingHelper.KEYS.stream().filter(k -> k.translationKey.endsWith("." + name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no key " + name));
    }

    /** True when a solid block overlaps the box. */
    private boolean solid(class_238 box) {
        for (class_2338 pos : class_2338.method_10094(class_3532.method_15357(box.field_1323), class_3532.method_15357(box.field_1322),
                class_3532.method_15357(box.field_1321), (int) Math.ceil(box.field_1320) - 1, (int) Math.ceil(box.field_1325) - 1,
                (int) Math.ceil(box.field_1324) - 1))
            if (!world.method_8320(pos).method_26215()) return true;
        return false;
    }

    private static double height(class_1657 player) {
        return player.method_5829().field_1325 - player.method_5829().field_1322;
    }

    private String tick() throws InterruptedException {
        Thread.sleep(50);
        ticks++;
        for (class_1657 p : players) {
            p.method_18800(0, 0, 0);
            p.method_18380(class_4050.field_18076);
            p.method_18382();
            class_238 box = p.method_5829();
            // Ground is found only with the feet at a whole-number height over a solid block in
            // the half block below; Minecraft sets it from collisions while moving the player.
            p.onGround = p.y == Math.floor(p.y)
                    && solid(new class_238(box.field_1323, p.y - 0.5, box.field_1321, box.field_1320, p.y, box.field_1324));
            // Horizontal collision here means any solid block within 0.01 beside the box, moving
            // or not, while Minecraft sets it when movement is blocked.
            p.field_5976 = solid(box.method_1009(0.01, 0, 0.01));
        }
        ClientTickEvents.END_CLIENT_TICK.invoke(listener -> listener.onEndTick(client));
        if (modded) ServerTickEvents.END_SERVER_TICK.invoke(listener -> listener.onEndTick(server));
        class_243 v = player.method_18798();
        StringBuilder out = new StringBuilder(String.format(
                "tick %d: pos (%.3f, %.3f, %.3f) vel (%.3f, %.3f, %.3f) pose %s height %.1f | server pose %s height %.1f | food %d | exhaustion %.1f | serverHasMod %s%n",
                ticks, player.x, player.y, player.z, v.field_1352, v.field_1351, v.field_1350, player.method_18376(),
                height(player), serverPlayer.method_18376(), height(serverPlayer), player.method_7344().food,
                serverPlayer.method_7344().exhaustion, ServerNetworking.serverHasMod));
        for (String event : world.events) out.append("  ").append(event).append('\n');
        world.events.clear();
        return out.toString();
    }
}
