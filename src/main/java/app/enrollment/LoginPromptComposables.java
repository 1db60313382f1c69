package app.enrollment;

import d1.g_2;

/**
 * Wraps the login prompt body, index 5, which invoke handles in its default case.
 */
public abstract class LoginPromptComposables {
    public static final g_2 loginPromptComposable;

    static {
        g_2 loginLambda = new g_2(RoomButtonContent.loginPromptContent, false, 766053961);
        loginPromptComposable = loginLambda;
    }
}
