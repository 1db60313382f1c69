/*
 * Holds one shared g_2 wrapper around RoomButtonContent.retryContent, built once at class load
 * with false and a fixed key.
 */
package app.enrollment;

import d1.g_2;

public abstract class RetryComposables {
    public static final g_2 retryComposable;

    static {
        g_2 retryLambda = new g_2(RoomButtonContent.retryContent, false, -143351360);
        retryComposable = retryLambda;
    }
}
