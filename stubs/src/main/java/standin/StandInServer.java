// Stand-in for a Bukkit (Minecraft) server: runs the plug-in on the commands players type.
package standin;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server
{
    private final Map<String, Player> players = new LinkedHashMap<>();

    public static class Player implements CommandSender
    {
        private final String name;
        private final List<String> permissions;
        public final List<String> received = new ArrayList<>();

        Player(String name, String... permissions)
        {
            this.name = name;
            this.permissions = Arrays.asList(permissions);
        }

        @Override
        public void sendMessage(String message)
        {
            received.add(message);
            System.out.println("[" + name + "] " + message);
        }

        @Override
        public boolean hasPermission(String permission)
        {
            // Only the permissions listed at join count, with no default or operator permissions
            // as in Bukkit.
            return permissions.contains(permission);
        }

        @Override
        public String getName()
        {
            return name;
        }
    }

    public Player join(String name, String... permissions)
    {
        players.put(name, new Player(name, permissions));
        return players.get(name);
    }

    @Override
    public int broadcastMessage(String message)
    {
        // Sends to every joined player without any permission check, unlike Bukkit, which sends to
        // holders of the user broadcast permission and also to the console.
        for (Player player : players.values())
        {
            player.sendMessage(message);
        }
        return players.size();
    }

    public static void main(String[] args) throws Exception
    {
        StandInServer server = new StandInServer();
        for (String arg : args)
        {
            String[] parts = arg.split(":", 2);
            server.join(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]);
        }
        Bukkit.setServer(server);
        Map<String, String> usage = new LinkedHashMap<>();
        Properties yml = new Properties();
        String command = null;
        Scanner in = new Scanner(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        while (in.hasNextLine())
        {
            String line = in.nextLine();
            yml.load(new StringReader(line));
            if (line.matches("  \\S+:\\s*"))
            {
                usage.put(command = line.trim().replace(":", ""), "");
            }
            else if (line.startsWith("    usage:"))
            {
                usage.put(command, yml.getProperty("usage"));
            }
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.onEnable();
        in = new Scanner(System.in);
        while (in.hasNextLine())
        {
            String[] words = in.nextLine().trim().split("\\s+");
            Player player = server.players.get(words[0]);
            String label = words.length > 1 ? words[1].replaceFirst("^/", "") : "";
            if (player == null)
            {
                System.out.println("Unknown player: " + words[0]);
            }
            else if (!usage.containsKey(label))
            {
                player.sendMessage("Unknown command: " + label);
            }
            else if (!plugin.onCommand(player, new Command(label) {}, label, Arrays.copyOfRange(words, 2, words.length)))
            {
                player.sendMessage(usage.get(label));
            }
        }
        plugin.onDisable();
    }
}
