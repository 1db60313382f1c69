package app.help;

import d1.g_2;

/**
 * Wraps the shared ReportPlaceholderText once at class init, so every use gets the same object.
 */
public abstract class BugReportSection {
    public static final g_2 blockedBoardItem = new g_2(ReportPlaceholderText.INSTANCE, false, 1535671231);
}
