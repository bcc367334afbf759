/*
 * Tests the mod end to end: play runs the launcher in a child JVM, feeds it player commands on
 * standard input and returns what it prints, which the tests then match. Two more checks run
 * in-process, one on the config bounds and one on vault loading. A second call to play in the same
 * test reuses gameDir, so that run sees the world the first run saved.
 */
package com.cx1337.cleaner_cat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cx1337.cleaner_cat.data.ItemVaultData;
import com.electronwill.nightconfig.toml.TomlParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CleanerCatTest {
    /**
     * JUnit gives each test its own fresh directory, so configs and saves never carry over between
     * tests.
     */
    @TempDir
    Path gameDir;

    // Plays the commands on gameDir as a player would; returns all the game printed.
    String play(String... commands) throws Exception {
        // The child uses the test's own Java binary and classpath, so the launcher and the mod
        // load there too. Stderr is merged in so that failures show up in the returned text.
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main", "--username", "Alex", "--gameDir", gameDir.toString()).redirectErrorStream(true).start();
        game.getOutputStream().write(String.join("\n", commands).getBytes());
        // Closing stdin ends the launcher's read loop, which then saves the world; without it the
        // child would wait forever for more input.
        game.getOutputStream().close();
        String out = new String(game.getInputStream().readAllBytes());
        assertEquals(0, game.waitFor(), out);
        return out;
    }

    @Test
    void cleanupFillsTheVaultThatPlayersTakeFromAndThatLasts() throws Exception {
        // The 90 dirt, the zombie's 2 rotten flesh and the 10 nether cobblestone make the 4
        // cleared items the test expects. The wither's nether star must stay out of the vault, and
        // the 90 dirt merge into stacks of 64 and 26.
        String out = play("drop minecraft:dirt 50", "drop minecraft:dirt 40", "goto the_nether", "drop minecraft:cobblestone 10",
                "goto overworld", "kill minecraft:wither minecraft:nether_star", "kill minecraft:zombie minecraft:rotten_flesh 2",
                "wait 240", "press y", "take 0", "close");
        assertTrue(out.contains("HELLO FROM CLIENT SETUP") && out.contains("MINECRAFT NAME >> Alex"), out);
        for (int second = 5; second > 0; second--) {
            assertTrue(out.contains("[CHAT] Dropped items will be cleared in " + second + " seconds!"), out);
        }
        assertTrue(out.contains("""
                [CHAT] Cleared 4 dropped items.
                [SCREEN] Item Vault
                  slot 0: 64 x minecraft:dirt
                  slot 1: 26 x minecraft:dirt
                  slot 2: 2 x minecraft:rotten_flesh
                  slot 3: 10 x minecraft:cobblestone
                took 64 x"""), out);
        // What was left on closing is read back after a restart, from any dimension.
        assertTrue(play("goto the_nether", "press y").endsWith("Vault\n  slot 0: 26 x minecraft:dirt\n"
                + "  slot 1: 2 x minecraft:rotten_flesh\n  slot 2: 10 x minecraft:cobblestone\n"));
    }

    @Test
    void manualBossesAreKeptAndACleanupReplacesWhatAnOpenVaultShows() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/cleaner_cat-common.toml"), "ItemCleaning.CleanupSeconds = 10\n"
                + "BossProtection.ManualBossIds = [\"minecraft:iron_golem\", \"nothing:here\", \"Not An Id\"]");
        // The first wait clears one dirt, which the vault then shows. Next, the golem's ingot must
        // be spared, while 2 diamonds and 54 full dirt stacks make the 55 cleared items, and the
        // still-open vault is printed again after the second wait.
        String out = play("config", "drop minecraft:dirt", "wait 10", "press y",
                "kill minecraft:iron_golem minecraft:iron_ingot", "drop minecraft:diamond 2"
                + "\ndrop minecraft:dirt 64".repeat(54), "wait 10", "take 0", "close", "press y");
        assertTrue(out.contains("CleanupSeconds = 10\n  BossProtection.ManualBossIds = [minecraft:iron_golem, nothing:here, Not An Id]"), out);
        assertTrue(out.contains("Vault\n  slot 0: 1 x minecraft:dirt\n"), out);
        assertTrue(out.contains("Cleared 55 dropped items.\n[SCREEN] Item Vault\n  slot 0: 2 x minecraft:diamond\n"), out);
        assertTrue(out.endsWith("slot 53: 64 x minecraft:dirt\n"), out);
    }

    @Test
    void cleanupSecondsBelowTenFallBackToTheDefault() {
        // The TOML is parsed straight into the spec in-process. 5 is below the allowed minimum, so
        // the getter gives the default 240.
        Config.SPEC.acceptConfig(new TomlParser().parse("ItemCleaning.CleanupSeconds = 5"));
        assertEquals(240, Config.CLEANUP_INTERVAL_SECONDS.get());
    }

    @Test
    void aSavedStackWhoseItemIsGoneIsDropped() {
        CompoundTag gone = new CompoundTag();
        gone.put("id", "minecraft:gone");
        CompoundTag tag = new CompoundTag();
        tag.put("Items", new ListTag());
        // getList hands back the list stored under Items, so the add lands inside tag; list type
        // 10 is a compound.
        tag.getList("Items", 10).add(gone);
        assertTrue(ItemVaultData.load(tag, null).getItems().isEmpty());
    }
}
