/*
 * Drives the mod through the stub server: each test feeds spawn and killcobblemon lines on stdin
 * and compares the printed output, minus the translation-key prefix.
 */
package de.valdavio.cobblemonkiller;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.ExampleServer;
import org.junit.Test;

public class CobblemonKillerModTest {
    private static String run(String input) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed));
        ExampleServer.main(null);
        System.setOut(out);
        return printed.toString().replace("commands.cobblemon_killer.", "");
    }

    @Test
    public void nearRemovesInsideTheCube() {
        // 60,60,60 is inside the default 64 cube on each axis, and 65,0,0 is past it on x; the
        // owned one falls to the later true run.
        assertEquals("result.removed_wild_skipped[1, scope.radius[64], 1]\nresult.removed_all[1, scope.radius[12.5]]\n",
            run("spawn 60 60 60\nspawn 65 0 0\nspawn 1 0 0 owned\nkillcobblemon\nkillcobblemon 12.5 true"));
    }

    @Test
    public void allRemovesEveryLoadedOne() {
        // With all, distance does not matter, so 9000,0,0 goes too; the owned one goes only with
        // true.
        assertEquals("result.removed_wild_skipped[1, scope.loaded[], 1]\nresult.removed_all[1, scope.loaded[]]\n",
            run("spawn 1 0 0 owned\nspawn 9000 0 0\nkillcobblemon all\nkillcobblemon all true"));
    }

    @Test
    public void keepsBattlingBeforeSpecialBeforeOwned() {
        // The three battling skips can only come from the two battling entities and the clone.
        assertEquals("result.removed_wild[0, scope.radius[64]]result.skipped_battling[3]result.skipped_special[1]\n",
            run("spawn 1 0 0 battling\nspawn 2 0 0 clone\nspawn 3 0 0 battling legendary\nspawn 4 0 0 owned mythical\nkillcobblemon"));
    }

    @Test
    public void refusesRadiusBelowOne() {
        // 0.5 fails the range check while parsing, so nothing runs and the entity remains for all.
        assertEquals("0.5 is not between 1.0 and 10000.0\nresult.removed_wild[1, scope.loaded[]]\n",
            run("spawn 0 0 0\nkillcobblemon 0.5\nkillcobblemon all"));
    }
}
