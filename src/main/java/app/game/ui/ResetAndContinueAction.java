/*
 * Runs a leave-and-continue sequence in d: it sets flagState to FALSE, asks exactly one view model
 * to abandon the match, then runs onDone. Every branch does the same three steps. hostMode picks
 * host.abandonarPartida when true and player.abandonarPartida otherwise, so only the chosen view
 * model is touched.
 */
package app.game.ui;

import app.online2.HostOnlineViewModel;

import app.online2.OnlineTableViewModel;

import sb.b0_2;

import v0.v0_2;

public final class ResetAndContinueAction implements hc.a_2 {
    public final int branch;
    public final hc.a_2 onDone;
    public final boolean hostMode;
    public final HostOnlineViewModel host;
    public final OnlineTableViewModel player;
    public final v0_2 flagState;

    public ResetAndContinueAction(boolean hostMode, HostOnlineViewModel host, OnlineTableViewModel player, hc.a_2 onDone, v0_2 flagState, int branch) {
        this.branch = branch;
        this.hostMode = hostMode;
        this.host = host;
        this.player = player;
        this.onDone = onDone;
        this.flagState = flagState;
    }

    @Override
    public final Object d() {
        switch (this.branch) {
            case 0:
                // The flag is cleared first, so it already reads FALSE while abandonarPartida and
                // onDone run; onDone runs only after the abandon call returns.
                flagState.setValue(Boolean.FALSE);
                if (hostMode) host.abandonarPartida(); else player.abandonarPartida();
                onDone.d();
                break;
            case 1:
                flagState.setValue(Boolean.FALSE);
                if (hostMode) host.abandonarPartida(); else player.abandonarPartida();
                onDone.d();
                break;
            default:
                flagState.setValue(Boolean.FALSE);
                if (hostMode) host.abandonarPartida(); else player.abandonarPartida();
                onDone.d();
                break;
        }
        return b0_2.a;
    }
}
