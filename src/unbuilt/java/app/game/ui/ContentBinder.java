/*
 * Draws the game UI through a two-argument callback: m takes the composer from its first argument
 * and passes it to GameUi.GameScreen, together with a key from v0.r_2.I(221193) and the host,
 * player, screen, mode, online, finished and onDone values captured at construction.
 */
package app.game.ui;

import app.game.GameMode;

import app.game.GameViewModel;

import app.online2.HostOnlineViewModel;

import app.online2.OnlineTableViewModel;

import app.game.ui2.GameUi;

import sb.b0_2;

public final class ContentBinder implements hc.n_2 {
    public final OnlineTableViewModel player;
    public final boolean online;
    public final HostOnlineViewModel host;
    public final GameViewModel screen;
    public final GameMode mode;
    public final boolean finished;
    public final hc.a_2 onDone;

    public ContentBinder(HostOnlineViewModel host, OnlineTableViewModel player, GameViewModel screen, GameMode mode, boolean online, boolean finished, hc.a_2 onDone, int branch) {
        this.host = host;
        this.player = player;
        this.screen = screen;
        this.mode = mode;
        this.online = online;
        this.finished = finished;
        this.onDone = onDone;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        ((Integer) obj2).intValue();
        // Each call recomputes the key and passes the same captured values, so repeated calls
        // render with identical inputs.
        int key = v0.r_2.I(221193);
        GameUi.GameScreen(host, player, screen, mode, online, finished, onDone, composer, key);
        return b0_2.a;
    }
}
