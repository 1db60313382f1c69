/*
 * Stores the list items, loading flag, page, a w.o_2 list state, the callbacks and a result. On
 * each m call it passes them to LobbyScreen.TournamentListContent, along with p1 cast to v0.q_2
 * and v0.r_2.I(1), and returns sb.b0_2.a. Because the fields are final, every call repeats the
 * values captured at construction.
 */
package app.enrollment2;

import java.util.List;

import app.online2.Resultado2;

import app.lobby2.LobbyScreen;

public final class TournamentListContentLambda implements hc.n_2 {
    public final List              items;
    public final boolean           isLoading;
    public final int               page;
    public final w.o_2             listState;
    public final hc.a_2            onRefresh;
    public final hc.k_2            onItemClick;
    public final hc.k_2            onEnroll;
    public final hc.k_2            onAccept;
    public final Resultado2        result;
    public final hc.a_2            onDismiss;

    public TournamentListContentLambda(List items, boolean isLoading, int page, w.o_2 listState,
                                hc.a_2 onRefresh, hc.k_2 onItemClick,
                                hc.k_2 onEnroll, hc.k_2 onAccept,
                                Resultado2 result, hc.a_2 onDismiss, int i) {
        this.items = items;
        this.isLoading = isLoading;
        this.page = page;
        this.listState = listState;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.onEnroll = onEnroll;
        this.onAccept = onAccept;
        this.result = result;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        // The argument order must match TournamentListContent exactly, since onItemClick, onEnroll
        // and onAccept share hc.k_2 and a swap would still compile. p2 is ignored.
        LobbyScreen.TournamentListContent(items, isLoading, page, listState, onRefresh, onItemClick, onEnroll, onAccept, result, onDismiss,
            (v0.q_2) p1, v0.r_2.I(1));
        return sb.b0_2.a;
    }
}
