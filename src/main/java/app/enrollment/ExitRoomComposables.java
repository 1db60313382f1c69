/*
 * Holds two shared g_2 wrappers built once when the class loads, one around
 * RoomButtonContent.exitRoomContent and one around minimizeRoomContent, each created with false
 * and its own fixed integer key.
 */
package app.enrollment;

import d1.g_2;

public abstract class ExitRoomComposables {
    public static final g_2 exitRoomComposable;
    public static final g_2 minimizeRoomComposable;

    static {
        g_2 exitLambda = new g_2(RoomButtonContent.exitRoomContent, false, -1232722789);
        exitRoomComposable = exitLambda;
        g_2 minimizeLambda = new g_2(RoomButtonContent.minimizeRoomContent, false, -10107920);
        minimizeRoomComposable = minimizeLambda;
    }
}
