/*
 * Screen state that holds one ScreenData value, set once at construction.
 */
package app.game3;

import app.ui.compose.ScreenData;

public final class HolderState extends ScreenState {
    public final ScreenData state;

    public HolderState(ScreenData state) {
        this.state = state;
    }
}
