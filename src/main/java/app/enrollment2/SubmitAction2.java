/*
 * Runs one of three click actions chosen by kind, reading the untyped scope, onFailure and course
 * fields differently in each branch. Kinds 0 and 1 come from the six-argument constructor: they
 * clear stateA, then pass the tournament's id to the scope callback or the onFailure callback,
 * depending on the Boolean in stateB. The five-argument constructor always selects the default
 * branch. That branch launches a GameRoomContinuation through df.z_2.x when ze.j_2.m0 returns
 * false for stateA's text and stateB is not already true.
 */
package app.enrollment2;

import app.model.TournamentSummary;
import app.room.GameRoomContinuation;
import v0.t2_2;
import v0.v0_2;

public final class SubmitAction2 implements hc.a_2 {

    public final int                  kind;
    public final Object               scope;
    public final v0_2 stateA;
    public final v0_2 stateB;
    public final Object               onFailure;
    public final Object               course;

    /**
     * Always sets kind 2, so d takes its default branch; course here is the text string handed to
     * the continuation.
     */
    public SubmitAction2(df.w_2 scope, v0_2 stateA,
                         v0_2 stateB, v0_2 onFailure, String course) {
        this.kind    = 2;
        this.scope   = scope;
        this.stateA  = stateA;
        this.stateB  = stateB;
        this.onFailure = onFailure;
        this.course  = course;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0: {
                hc.k_2 onSuccess = (hc.k_2) scope;
                String id = ((TournamentSummary) course).id;
                hc.k_2 onOther = (hc.k_2) onFailure;
                // stateA is cleared before either callback runs, so a callback that reads it sees
                // null.
                stateA.setValue(null);
                // stateB must hold a non-null Boolean, because unboxing a null throws
                // NullPointerException; true calls the scope callback and false calls the
                // onFailure one.
                if ((Boolean) stateB.getValue()) {
                    onSuccess.o(id);
                } else {
                    onOther.o(id);
                }
                return sb.b0_2.a;
            }
            case 1: {
                hc.k_2 onSuccess = (hc.k_2) scope;
                String id = ((TournamentSummary) course).id;
                hc.k_2 onOther = (hc.k_2) onFailure;
                stateA.setValue(null);
                if ((Boolean) stateB.getValue()) {
                    onSuccess.o(id);
                } else {
                    onOther.o(id);
                }
                return sb.b0_2.a;
            }
            default: {
                df.w_2 coroutineScope = (df.w_2) scope;
                v0_2 errorState = (v0_2) onFailure;
                String text = (String) course;
                t2_2 input = stateA;
                // Nothing happens when m0 returns true for the current input.
                if (!ze.j_2.m0((String) input.getValue())) {
                    v0_2 busy = stateB;
                    // busy is checked, then set to true before the launch, so later clicks return
                    // without starting a second continuation while it stays true.
                    if (!(Boolean) busy.getValue()) {
                        busy.setValue(Boolean.TRUE);
                        // errorState is reset to null before the launch; the continuation receives
                        // it together with input and busy.
                        errorState.setValue(null);
                        df.z_2.x(coroutineScope, null, null,
                                new GameRoomContinuation(text, input, errorState, busy, null, 11), 3);
                    }
                }
                return sb.b0_2.a;
            }
        }
    }

    /**
     * kind must be 0 or 1 for the id-based branches; any other value lands in the default branch,
     * whose cast of scope to df.w_2 fails.
     */
    public SubmitAction2(hc.k_2 onSuccess, TournamentSummary course,
                         hc.k_2 onFailure, v0_2 stateA,
                         v0_2 stateB, int kind) {
        this.kind    = kind;
        this.scope   = onSuccess;
        this.course  = course;
        this.onFailure = onFailure;
        this.stateA  = stateA;
        this.stateB  = stateB;
    }
}
