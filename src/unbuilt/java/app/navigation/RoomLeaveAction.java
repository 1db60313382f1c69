/*
 * Runs a presence action picked by caseIndex. Indexes 0 and 1 close the PresenceController, and
 * any other index only marks it inactive through setActive(false). d() always returns c0_2.a.
 */
package app.navigation;

import app.game.presence.PresenceController;
import d8.c0_2;

public final class RoomLeaveAction implements r8.a_2 {
    public final int caseIndex;
    public final PresenceController joinState;

    public RoomLeaveAction(PresenceController joinState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.joinState = joinState;
    }

    @Override
    public final Object d() {
        switch (this.caseIndex) {
            case 0: {
                this.joinState.close();
                return c0_2.a;
            }
            case 1: {
                this.joinState.close();
                return c0_2.a;
            }
        }
        this.joinState.setActive(false);
        return c0_2.a;
    }
}
