// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor
{
    /**
     * Only these two colours exist here, while Bukkit defines many more with the same section-sign
     * codes.
     */
    GOLD('6'), DARK_RED('4');

    private final char code;

    ChatColor(char code)
    {
        this.code = code;
    }

    @Override
    public String toString()
    {
        return "\u00A7" + code;
    }
}
