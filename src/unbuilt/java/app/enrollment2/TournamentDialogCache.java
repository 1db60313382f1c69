/*
 * Builds two static d1.g_2 values when the class loads: one from
 * TournamentTextLambdas.REFRESH_BUTTON and one from ProfileDialogLambdas.CLOSE_BUTTON, each with
 * false and its own fixed int.
 */
package app.enrollment2;

public abstract class TournamentDialogCache {

    public static final d1.g_2 dismissCache =
            new d1.g_2(TournamentTextLambdas.REFRESH_BUTTON, false, 71587133);

    public static final d1.g_2 confirmCache =
            new d1.g_2(ProfileDialogLambdas.CLOSE_BUTTON, false, -1322173898);
}
