/*
 * Builds two static d1.g_2 values when the class loads, wrapping TournamentTextLambdas.BACK_BUTTON
 * and ProfileDialogLambdas.ITEM, each with false and a distinct fixed int.
 */
package app.enrollment2;

public abstract class TournamentListCache {

    public static final d1.g_2 textLambdaCache =
            new d1.g_2(TournamentTextLambdas.BACK_BUTTON, false, -571643207);

    public static final d1.g_2 rippleLambdaCache =
            new d1.g_2(ProfileDialogLambdas.ITEM, false, -1881417740);
}
