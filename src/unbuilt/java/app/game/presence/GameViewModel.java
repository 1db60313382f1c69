/*
 * Keeps a connection flag in connected that starts as true, with connectionState wrapping the same
 * flow. At construction it starts a TaskSuspendLambda of variant 3 through z_2.v with
 * j0_2.g(this).
 */
package app.game.presence;

import app.core.TaskSuspendLambda;

import android.app.Application;

import androidx.lifecycle.j0_2;

import nb.z_2;

import qb.c0_2;
import qb.l0_2;
import qb.y_2;

public final class GameViewModel extends androidx.lifecycle.a_2 {
    public final l0_2 connected;
    public final y_2 connectionState;

    public GameViewModel(Application application) {
        super(application);
        l0_2 flow = c0_2.b(Boolean.TRUE);
        this.connected = flow;
        this.connectionState = new y_2(flow);
        z_2.v(j0_2.g(this), null, null, new TaskSuspendLambda(this, null, 3), 3);
    }
}
