// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.util.Properties;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
    public FileConfiguration getConfig()
    {
        // Returns a new empty configuration on each call, unlike Bukkit, which loads config.yml
        // and keeps it.
        return new FileConfiguration() {};
    }

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        return false;
    }

    @Override
    public String toString()
    {
        Properties yml = new Properties();
        try
        {
            yml.load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        }
        catch (IOException e)
        {
            return super.toString();
        }
        return yml.getProperty("name") + " v" + yml.getProperty("version");
    }
}
