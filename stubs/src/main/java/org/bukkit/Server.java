// Stand-in for the server's Bukkit API.
package org.bukkit;

public interface Server
{
    int broadcastMessage(String message);
}
