/*
 * Holds three shared g_2 wrappers created once at class load: one around
 * RoomButtonContent.acceptContent and two around the PrivateRoomText label and message instances,
 * each with false and its own fixed integer key.
 */
package app.enrollment;

import d1.g_2;

public abstract class PrivateRoomComposables {
    public static final g_2 acceptComposable;
    public static final g_2 privateRoomLabelComposable;
    public static final g_2 privateRoomMessageComposable;

    static {
        g_2 acceptLambda = new g_2(RoomButtonContent.acceptContent, false, -1170339466);
        acceptComposable = acceptLambda;
        g_2 labelLambda = new g_2(PrivateRoomText.privateRoomLabel, false, 763655037);
        privateRoomLabelComposable = labelLambda;
        g_2 messageLambda = new g_2(PrivateRoomText.privateRoomMessage, false, 685664766);
        privateRoomMessageComposable = messageLambda;
    }
}
