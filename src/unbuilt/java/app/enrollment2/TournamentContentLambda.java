/*
 * Captures a Usuario, a GameState, an action callback, a loading flag and a dismiss callback. On
 * each m call it forwards them to TournamentScreen.TournamentContent, along with p1 cast to v0.q_2
 * and v0.r_2.I(1), and returns sb.b0_2.a.
 */
package app.enrollment2;

import app.online2.Usuario;

import app.game.GameState;

import app.tournament.TournamentScreen;

public final class TournamentContentLambda implements hc.n_2 {
    public final Usuario viewModel;
    public final GameState uiState;
    public final hc.a_2 onAction;
    public final boolean isLoading;
    public final hc.k_2 onDismiss;

    public TournamentContentLambda(Usuario viewModel, GameState uiState, hc.a_2 onAction, boolean isLoading, hc.k_2 onDismiss, int i) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onAction = onAction;
        this.isLoading = isLoading;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        // p2 is ignored. A p1 of another type throws ClassCastException, and because the fields
        // are final, every call uses the values captured at construction.
        TournamentScreen.TournamentContent(viewModel, uiState, onAction, isLoading, onDismiss,
            (v0.q_2) p1,
            v0.r_2.I(1));
        return sb.b0_2.a;
    }
}
