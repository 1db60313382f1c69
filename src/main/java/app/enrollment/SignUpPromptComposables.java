/*
 * Holds one shared g_2 wrapper around RoomButtonContent.signUpPromptContent, created once when the
 * class loads with false and a fixed key.
 */
package app.enrollment;

import d1.g_2;

public abstract class SignUpPromptComposables {
    public static final g_2 signUpPromptComposable;

    static {
        g_2 signUpLambda = new g_2(RoomButtonContent.signUpPromptContent, false, 1059794685);
        signUpPromptComposable = signUpLambda;
    }
}
