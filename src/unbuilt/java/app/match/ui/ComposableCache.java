/*
 * Holds one shared h_2 that wraps ReconnectNotice.INSTANCE, created once at class load.
 */
package app.match.ui;

import c1.h_2;

public abstract class ComposableCache {
    public static final h_2 reconnectLambda = new h_2(ReconnectNotice.INSTANCE, false, 1535671231);
}
