/*
 * Wraps each of the eight HelpSection constants once, at class initialisation, in a g_2 built with
 * false and a distinct integer, so every reader of a field gets the same g_2 object. The integers
 * are fixed literals and are not derived from the section number.
 */
package app.help;

import d1.g_2;

public abstract class HelpSections {
    public static final g_2 turnTimerItem = new g_2(HelpSection.turnTimer, false, 112494134);
    public static final g_2 leaveItem = new g_2(HelpSection.leaveGame, false, -1143983585);
    public static final g_2 disconnectItem = new g_2(HelpSection.disconnect, false, 1696658430);
    public static final g_2 tournamentItem = new g_2(HelpSection.tournaments, false, 242333149);
    public static final g_2 variantsItem = new g_2(HelpSection.variantsPot, false, -1211992132);
    public static final g_2 walletItem = new g_2(HelpSection.wallet, false, 1628649883);
    public static final g_2 statsItem = new g_2(HelpSection.stats, false, 174324602);
    public static final g_2 spacerItem = new g_2(HelpSection.spacer, false, -1280000679);
}
