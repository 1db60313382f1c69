/*
 * Starts a background send of the name typed for a room, at most one at a time. The action reads
 * nameState and sendingState, sets sendingState to TRUE and clears errorState. It then hands
 * roomCode and all three state holders to a LaunchOnceSuspendLambda run through z_2.v on scope.
 */
package app.match.ui;

import d8.c0_2;

import nb.x_2;
import nb.z_2;

import tasks.LaunchOnceSuspendLambda;

import u0.t0_2;

public final class LaunchOnceAction implements r8.a_2 {
    public final x_2 scope;
    public final t0_2 nameState;
    public final t0_2 sendingState;
    public final t0_2 errorState;
    public final String roomCode;

    public LaunchOnceAction(x_2 coroutineScope, t0_2 mutableState, t0_2 mutableState2, t0_2 mutableState3, String str) {
        this.scope = coroutineScope;
        this.nameState = mutableState;
        this.sendingState = mutableState2;
        this.errorState = mutableState3;
        this.roomCode = str;
    }

    @Override
    public final Object d() {
        // Text that R0 accepts ends the call with no change to any state, so the error display is
        // left untouched.
        if (jb.l_2.R0((String) this.nameState.getValue())) {
            return c0_2.a;
        }
        // While sendingState is TRUE, repeated calls return early. Because the flag is set before
        // the lambda is passed to z_2.v, a second tap cannot queue another send.
        if (((Boolean) this.sendingState.getValue()).booleanValue()) {
            return c0_2.a;
        }
        this.sendingState.setValue(Boolean.TRUE);
        this.errorState.setValue(null);
        z_2.v(this.scope, null, null, new LaunchOnceSuspendLambda(this.roomCode, this.nameState, this.errorState, this.sendingState, null, 7), 3);
        return c0_2.a;
    }
}
