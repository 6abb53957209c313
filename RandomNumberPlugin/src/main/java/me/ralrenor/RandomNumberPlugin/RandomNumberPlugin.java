/*
 * Handles the "rn" command by drawing a number from 1 to 6 after checking the
 * "randomnumber.generate" permission, then sending it to the sender and broadcasting it to the
 * server. Any other command routed here needs exactly one non-empty argument and both the generate
 * and "randomnumber.change" permissions, and then only the sender gets a number from 1 to 7.
 * Enabling and disabling print a line to standard output.
 */
package me.ralrenor.RandomNumberPlugin;

import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class RandomNumberPlugin extends JavaPlugin
{

    Logger log = Logger.getLogger("Minecraft");

    @Override
    public void onEnable()
    {
            System.out.println(this + " has now been enabled.");
    }

    final FileConfiguration config = this.getConfig();
    @Override
    public boolean onCommand(CommandSender player, Command cmd, String commandLabel, String [] args)
    {
        // Sending the usage text does not stop handling, so the command still runs below.
        if (args.length > 4)
        {
            player.sendMessage("Too many arguments. Type /rn [minimum number] [maximum number].");
        }
        if (cmd.getName().equalsIgnoreCase("rn"))
        {
            if (player.hasPermission("randomnumber.generate"))
            {
               Random dice = new Random();
               int max = 6; int min = 1;
               // The counter starts and ends at min, so the body runs once and returns.
               for (int counter = min; counter <= min; counter++ )
                   {
                       // nextInt(6) yields 0 to 5, so adding one gives 1 to 6.
                       int num = 1 + dice.nextInt(max);
                       player.sendMessage(ChatColor.GOLD + "Your random number is " + num);
                       String name = player.getName();
                       Bukkit.getServer().broadcastMessage(ChatColor.GOLD + name + " just generated the random number " + num);
                       return true;
                   }
            }
            else
            {
                player.sendMessage(ChatColor.DARK_RED + "You do not have permission to use this command.");
            }
            return true;
        }
        else
        {
          // Returning false makes Bukkit show the command's usage message.
          if (args.length != 1 || args[0].equals("")) 
          { return false; }
          else { if (player.hasPermission("randomnumber.generate"))
          {
              if (player.hasPermission("randomnumber.change"))
              {
                     Random dice = new Random();
                     int max = 7; int min = 7;
                     for (int counter = min; counter <= min; counter++ )
                         {
                             // nextInt(7) yields 0 to 6, so num falls between 1 and 7.
                             int num = 1 + dice.nextInt(max);
                             player.sendMessage(ChatColor.GOLD + "Your random number is " + num);
                             return true;
                         }
              }
                else
              {
                  player.sendMessage(ChatColor.DARK_RED + "You do not have permission to use this command.");
                  return true;
              }
              return true;
          }
        }
     }
    // Reached when a non-"rn" command has one non-empty argument but the sender lacks the generate
    // permission.
    return false;
}

    @Override
    public void onDisable()
    {
            System.out.println(this + " has now been disabled");
    }
}
