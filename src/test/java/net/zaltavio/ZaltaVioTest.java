/*
 * Drives the mod end to end through Main's text commands and checks the printed tick lines and
 * event lines. JUnit makes a new test instance, and so a new Main, for each test method. Main
 * loads the mod's entrypoints only once per JVM, so the key bindings, and their pressed state and
 * queued presses, are shared by every test. Commands before a tick only set state. Only tick runs
 * the mod's listeners and prints velocity, pose, food, exhaustion and events, and exhaustion adds
 * up within a test.
 */
package net.zaltavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.main.Main;
import net.zaltavio.network.effects.EffectsRequestPayload;
import org.junit.jupiter.api.Test;

/** Plays the mod in the stand-in game that the start command runs. */
class ZaltaVioTest {
    private final Main game;

    ZaltaVioTest() throws Exception {
        game = new Main();
    }

    /** Plays the commands, one a line, and returns what they print. */
    private String play(String commands) throws Exception {
        StringBuilder out = new StringBuilder();
        // Blank lines and trailing newlines do no harm: split drops trailing empty strings, and
        // command returns "" for a blank line.
        for (String line : commands.split("\n")) out.append(game.command(line));
        return out.toString();
    }

    @Test
    void handshakeEnablesAbilitiesOnlyOnServerWithMod() throws Exception {
        assertTrue(play("join\ntick").contains("serverHasMod true"));
        // A vanilla join gives the client connection no server, so sent payloads are dropped and
        // server tick listeners never run.
        String vanilla = play("join vanilla\ntick\ntp 0.5 64 0.5\nlook -90 0\npress dash\ntick");
        assertTrue(vanilla.contains("serverHasMod false"));
        assertTrue(vanilla.contains("vel (0.000, 0.000, 0.000)"));
        assertTrue(!vanilla.contains("particle") && vanilla.contains("exhaustion 0.0"));
    }

    @Test
    void controlsListTheThreeKeys() throws Exception {
        // Keys print in registration order, with the default code as a character and the labels
        // read from the mod's en_us.json; any added or reordered key breaks this exact match.
        assertEquals("""
                Controls:
                  Mobility Modifications (zaltavio:controls): Dash = R
                  Mobility Modifications (zaltavio:controls): Climb = V
                  Mobility Modifications (zaltavio:controls): Crawl = N
                """, game.controls());
    }

    @Test
    void dashOnCooldownWithFoodAndNotWhileGliding() throws Exception {
        // Yaw -90 and pitch 0 give the look vector (1, 0, 0) by the player's sin/cos formula, so a
        // dash runs along +x.
        play("join\ntp 0.5 64 0.5\nlook -90 0");
        assertTrue(play("food 0\npress dash\ntick").contains("vel (0.000, 0.000, 0.000)"));
        assertTrue(play("food 20\nelytra gliding\npress dash\ntick").contains("vel (0.000, 0.000, 0.000)"));
        // Worn clears gliding but keeps the elytra, so this dash is allowed.
        String dash = play("elytra worn\npress dash\ntick");
        assertTrue(dash.contains("vel (1.000, 0.000, 0.000)") && dash.contains("exhaustion 1.5"));
        // The particles appear one block above the feet at y 64, and the sound at the feet.
        assertTrue(dash.contains("particle field_11204 x20 at (0.500, 65.000, 0.500)"));
        assertTrue(dash.contains("sound field_14986 volume 2.0 at (0.500, 64.000, 0.500)"));
        // A second dash on the very next tick is refused.
        assertTrue(play("press dash\ntick").contains("vel (0.000, 0.000, 0.000)"));
        play("tick 12");
        // With pitch -30 the look vector is (0.866, 0.500, 0.000); the expected velocity is half
        // of its x part and a third of its y part, at food 10.
        assertTrue(play("look -90 -30\nfood 10\npress dash\ntick").contains("vel (0.433, 0.167, 0.000)"));
    }

    @Test
    void wallJumpOffAWallHighEnough() throws Exception {
        // A stone floor at y 63 from x 5 to 15, and a wall column at x 11, z 0, from y 64 to 70.
        play("join\nblock 5 63 -2 15 63 2\nblock 11 64 0 11 70 0");
        // At x 10.7 the box spans 10.4 to 11.0, and widened by 0.01 it reaches block x 11, so Main
        // flags a horizontal collision; at y 64.5 the jump is still refused.
        assertTrue(play("tp 10.7 64.5 0.5\npress jump\ntick").contains("vel (0.000, 0.000, 0.000)"));
        // At x 8.5 the widened box covers only block x 8, so there is no wall to jump off.
        assertTrue(play("tp 8.5 66 0.5\npress jump\ntick").contains("vel (0.000, 0.000, 0.000)"));
        String jump = play("tp 10.7 66 0.5\npress jump\ntick");
        // Off the wall toward -x by 0.3 and up by 0.7, at a cost of 1.5 exhaustion.
        assertTrue(jump.contains("vel (-0.300, 0.700, 0.000)") && jump.contains("exhaustion 1.5"));
        assertTrue(jump.contains("particle field_46763") && jump.contains("sound field_15211"));
        // Jump boost amplifier 1 raises the upward part from 0.7 to 0.9.
        assertTrue(play("tick 4\njump_boost 1\npress jump\ntick").contains("vel (-0.300, 0.900, 0.000)"));
    }

    @Test
    void climbAgainstAWallWhileHeld() throws Exception {
        // Hold queues one press and marks climb as held until a release.
        play("join\nblock 5 63 -2 15 63 2\nblock 11 64 0 11 70 0\nhold climb");
        assertTrue(play("tp 8.5 64 0.5\ntick").contains("vel (0.000, 0.000, 0.000)"));
        String starved = play("tp 10.7 64 0.5\nfood 0\ntick");
        assertTrue(starved.contains("vel (0.000, 0.000, 0.000)") && !starved.contains("sound"));
        // Three climbing ticks give 0.123 upward on every tick, but the particle, the sound and
        // the 1.5 exhaustion only once, so 3.0 must not appear.
        String climb = play("food 20\ntick 3");
        // With limit -1 split keeps trailing empty pieces, so the piece count minus one is the
        // number of matches.
        assertEquals(3, climb.split("vel \\(0.000, 0.123, 0.000\\)", -1).length - 1);
        assertEquals(1, climb.split("particle field_11206 of field_10255", -1).length - 1);
        assertEquals(1, climb.split("sound field_21868", -1).length - 1);
        assertTrue(climb.contains("exhaustion 1.5") && !climb.contains("exhaustion 3.0"));
        assertTrue(play("release climb\ntick").contains("vel (0.000, 0.000, 0.000)"));
    }

    @Test
    void serverDropsUnknownEffectType() throws Exception {
        play("join");
        // Sending right after join works because join opened the connection; the server must
        // ignore this request whose last value is 3.
        ClientPlayNetworking.send(new EffectsRequestPayload(0, 0, 0, 3));
        String tick = play("tick");
        assertTrue(!tick.contains("particle") && !tick.contains("sound") && tick.contains("exhaustion 0.0"));
    }

    @Test
    void crawlPoseOnClientAndServerWhileHeld() throws Exception {
        // Both the client and the server line must show the crawl pose at height 0.6, on each of
        // the two ticks.
        String held = play("join\ntp 0.5 64 0.5\nhold crawl\ntick 2");
        assertEquals(2, held.split("pose field_18079 height 0.6 \\| server pose field_18079 height 0.6", -1).length - 1);
        String released = play("release crawl\ntick");
        assertTrue(released.contains("pose field_18076 height 1.8 | server pose field_18076 height 1.8"));
        // Sending while disconnected throws, and Main prints that as an error line; after
        // rejoining, both sides must stand at 1.8.
        String left = play("hold crawl\ntick\nleave\ntick\njoin\ntick");
        assertTrue(!left.contains("error") && left.endsWith("server pose field_18076 height 1.8 | food 20 | exhaustion 0.0 | serverHasMod true\n"));
        String vanilla = play("join vanilla\nhold crawl\ntick\nrelease crawl\ntick");
        assertTrue(vanilla.contains("pose field_18076 height 1.8 | server pose field_18076") && !vanilla.contains("field_18079"));
    }
}
