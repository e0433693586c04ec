package org.RennoRio.Spree;

/**
 * ANSI colour escapes for the lines this plug-in writes to the server console.
 */
public class ConsoleColor {
    /**
     * The octal escape 033 is ESC (27), which starts an ANSI sequence.
     */
    public static final String GREEN = "\033[32m";
    public static final String RED = "\033[31m";
    public static final String MAGENTA = "\033[35m";
}
