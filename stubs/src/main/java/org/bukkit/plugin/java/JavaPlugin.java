// Stand-in for the server's Bukkit API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
    private final FileConfiguration config = new FileConfiguration() {};

    public FileConfiguration getConfig()
    {
        return config;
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
            throw new UncheckedIOException(e);
        }
        return yml.getProperty("name") + " v" + yml.getProperty("version");
    }
}
