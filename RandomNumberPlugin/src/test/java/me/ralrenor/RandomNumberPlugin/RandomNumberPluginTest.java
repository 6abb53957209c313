/*
 * Runs RandomNumberPlugin.onCommand directly against a StandInServer with two joined players,
 * alice holding randomnumber.generate and bob holding none, and compares the exact messages in
 * each player's received list. Every test gets a fresh server, players and plugin from the field
 * initialisers. The instance initialiser then points Bukkit at that server, so the plugin's
 * broadcasts reach both players. The tests cover the roll, refusal without permission, extra
 * arguments, a command the plugin does not handle, and the plugin.yml resource.
 */
package me.ralrenor.RandomNumberPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.junit.Test;

import standin.StandInServer;

public class RandomNumberPluginTest
{
    private static final String ROLLED = ChatColor.GOLD + "Your random number is ";

    private final StandInServer server = new StandInServer();
    private final StandInServer.Player alice = server.join("alice", "randomnumber.generate");
    private final StandInServer.Player bob = server.join("bob");
    private final RandomNumberPlugin plugin = new RandomNumberPlugin();
    private final Command rn = new Command("rn") {};

    {
        // Runs for each test instance after the field initialisers, so Bukkit's static server
        // holds this test's two players.
        Bukkit.setServer(server);
    }

    @Test
    public void rollTellsTheRollerAndBroadcastsTheSameNumberToEveryone()
    {
        BitSet seen = new BitSet();
        // With 200 rolls, the chance of missing one of six equally likely values is about 6 ×
        // (5/6)^200, which is negligible, so the final set check is stable.
        for (int i = 0; i < 200; i++)
        {
            alice.received.clear();
            bob.received.clear();
            assertTrue(plugin.onCommand(alice, rn, "rn", new String[0]));
            // Reads the rolled value by cutting the GOLD prefix off alice's first message, so
            // "Your random number is 4" gives 4. parseInt throws if anything else follows the
            // number.
            int num = Integer.parseInt(alice.received.get(0).substring(ROLLED.length()));
            String broadcast = ChatColor.GOLD + "alice just generated the random number " + num;
            // Alice gets her private result first and then the broadcast, because the broadcast
            // goes to every joined player, her included.
            assertEquals(Arrays.asList(ROLLED + num, broadcast), alice.received);
            assertEquals(Arrays.asList(broadcast), bob.received);
            seen.set(num);
        }
        // BitSet.toString lists the set bits, so this passes only if every roll fell in 1..6 and
        // each value came up at least once.
        assertEquals("{1, 2, 3, 4, 5, 6}", seen.toString());
    }

    @Test
    public void rollWithoutPermissionIsRefusedAndNotBroadcast()
    {
        // A refusal still returns true, which matters because the server sends the usage text only
        // when onCommand returns false.
        assertTrue(plugin.onCommand(bob, rn, "rn", new String[0]));
        assertEquals(Arrays.asList(ChatColor.DARK_RED + "You do not have permission to use this command."), bob.received);
        assertTrue(alice.received.isEmpty());
    }

    @Test
    public void moreThanFourArgumentsWarnThenRoll()
    {
        assertTrue(plugin.onCommand(alice, rn, "rn", new String[] {"1", "2", "3", "4", "5"}));
        assertEquals("Too many arguments. Type /rn [minimum number] [maximum number].", alice.received.get(0));
        assertTrue(alice.received.get(1).startsWith(ROLLED));
        // Five arguments give three messages: the warning, the private result and the broadcast.
        // Four arguments give no warning, so two.
        assertEquals(3, alice.received.size());
        alice.received.clear();
        assertTrue(plugin.onCommand(alice, rn, "rn", new String[] {"1", "2", "3", "4"}));
        assertEquals(2, alice.received.size());
    }

    @Test
    public void otherCommandIsNotHandled()
    {
        assertFalse(plugin.onCommand(alice, new Command("dice") {}, "dice", new String[0]));
        assertTrue(alice.received.isEmpty());
    }

    @Test
    public void pluginYmlNamesTheMainClassAndDeclaresRn()
    {
        // The \A delimiter makes next() return the whole resource as one string.
        String yml = new Scanner(getClass().getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
        // The required newlines on both sides mean the main entry must sit on its own line after
        // another line.
        assertTrue(yml.contains("\nmain: " + RandomNumberPlugin.class.getName() + "\n"));
        assertTrue(yml.contains("\ncommands:\n  rn:\n"));
    }
}
