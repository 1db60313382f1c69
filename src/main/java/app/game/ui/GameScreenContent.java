/*
 * Draws the in-game screen in one of two layouts. m casts its first argument to the v0.q_2
 * composer and passes the five stored values to AppUiUtilsKt.OnlineGameScreen when variant is 0,
 * or to GameUiKt.renderGameScreen for any other variant.
 */
package app.game.ui;

import app.game.GameViewModel;

import app.game.Session;

import app.online2.HostOnlineViewModel;

import app.online2.OnlineTableViewModel;

import app.ui.AppUiUtilsKt;

import app.ui.compose.GameUiKt;

import sb.b0_2;

public final class GameScreenContent implements hc.n_2 {
    public final int variant;
    /**
     * Despite its name, this holds the HostOnlineViewModel. Likewise settings, player and table
     * hold the table view model, the GameViewModel and the Session, in constructor order.
     */
    public final HostOnlineViewModel session;
    public final OnlineTableViewModel settings;
    public final GameViewModel player;
    public final Session table;
    public final hc.a_2 onClose;

    public GameScreenContent(HostOnlineViewModel hostOnlineViewModel, OnlineTableViewModel onlineTableViewModel, GameViewModel gameViewModel, Session gameSession, hc.a_2 onClose, int changed, int variant) {
        this.variant = variant;
        this.session = hostOnlineViewModel;
        this.settings = onlineTableViewModel;
        this.player = gameViewModel;
        this.table = gameSession;
        this.onClose = onClose;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                v0.q_2 composer = (v0.q_2) obj;
                AppUiUtilsKt.OnlineGameScreen(this.session, this.settings, this.player, this.table, this.onClose, composer, v0.r_2.I(9));
                break;
            default:
                v0.q_2 composer2 = (v0.q_2) obj;
                GameUiKt.renderGameScreen(this.session, this.settings, this.player, this.table, this.onClose, composer2, v0.r_2.I(9));
                break;
        }
        // Both branches end here and return b0_2.a.
        return b0_2.a;
    }
}
