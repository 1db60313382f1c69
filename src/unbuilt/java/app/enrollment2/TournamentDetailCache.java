/*
 * Builds one static d1.g_2 from ProfileDialogLambdas.LOGOUT_BUTTON, false and a fixed int when the
 * class loads.
 */
package app.enrollment2;

public abstract class TournamentDetailCache {

    public static final d1.g_2 rippleLambdaCache2 =
            new d1.g_2(ProfileDialogLambdas.LOGOUT_BUTTON, false, -135364675);
}
