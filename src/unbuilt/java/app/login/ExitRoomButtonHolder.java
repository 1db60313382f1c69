/*
 * Holds one shared ComposableBlock wrapping the exit-room TextButtonContent.
 */
package app.login;

import compose.ComposableBlock;

public abstract class ExitRoomButtonHolder {
    public static final ComposableBlock exitRoomButton = new ComposableBlock(TextButtonContent.exitRoom, false, -1906168648);
}
