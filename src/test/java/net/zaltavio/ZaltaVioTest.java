package net.zaltavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;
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
        for (String line : commands.split("\n")) out.append(game.command(line));
        return out.toString();
    }

    @Test
    void handshakeEnablesAbilitiesOnlyOnServerWithMod() throws Exception {
        assertTrue(play("join\ntick").contains("serverHasMod true"));
        String vanilla = play("join vanilla\ntick\ntp 0.5 64 0.5\nlook -90 0\npress dash\ntick");
        assertTrue(vanilla.contains("serverHasMod false"));
        assertTrue(vanilla.contains("vel (0.000, 0.000, 0.000)"));
        assertTrue(!vanilla.contains("particle") && vanilla.contains("exhaustion 0.0"));
    }

    @Test
    void controlsListTheThreeKeys() throws Exception {
        assertEquals("""
                Controls:
                  Mobility Modifications (zaltavio:controls): Dash = R
                  Mobility Modifications (zaltavio:controls): Climb = V
                  Mobility Modifications (zaltavio:controls): Crawl = N
                """, game.controls());
    }
}
