/*
 * Bukkit plugin that answers the rn command with a random whole number from 1 to 6 in gold text,
 * gated by the randomnumber.generate permission. Other commands given exactly one argument roll
 * the same range only if the sender also holds randomnumber.change. Enabling and disabling just
 * print a line to standard output.
 */
package me.ralrenor.RandomNumberPlugin;

import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class RandomNumberPlugin extends JavaPlugin{
	Logger log = Logger.getLogger("Minecraft");
	
    public void onEnable() {
    	System.out.println(this + " has now been enabled.");
}
    
    //Random Number command
    public boolean onCommand(CommandSender player, Command cmd, String commandLabel, String[] args){ 
    	//Roll random number from 1 to 6 (General permission)
    	if(cmd.getName().equalsIgnoreCase("rn")){
    		if (player.hasPermission("randomnumber.generate")){
    			Random dice = new Random();
    			int num;

	    			int max = 6;
	    			for(int counter = 1; counter <= 1; counter++)	{
	    				// nextInt(max) gives 0 to 5, so adding 1 yields 1 to 6; a draw of 0
	    				// reports 1.
	    				num = 1 + dice.nextInt(max);
	    				player.sendMessage(ChatColor.GOLD + "Your random number is "+num);
	    				return true;
	    			}
    		}
    		else {
  				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to use this command.");
  				// Returning true on denial keeps Bukkit from also printing the command's usage
  				// text.
  				return true;
    		}
    	}
    	//With one argument, roll random number from 1 to 6 (also needs the change permission)
    	if (args.length == 1 && player.hasPermission("randomnumber.generate")){
    		if (player.hasPermission("randomnumber.change")){
    			Random dice = new Random();
    			int num;
    			for(int counter = 1; counter <= 1; counter++)	{
    					num = 1 + dice.nextInt(6);
        				player.sendMessage(ChatColor.GOLD + "Your random number is "+num);
        				return true;
    			}
    		}
    		else {
    			player.sendMessage(ChatColor.DARK_RED + "You do not have permission to use this command.");
    		}
    	}
    	 // Reached only for commands other than rn that did not roll; false makes Bukkit show
    	 // usage.
    	 return false;
    }
    
    		 
	 public void onDisable() {
    System.out.println(this + " has now been disabled");
}
}
