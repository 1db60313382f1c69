/*
 * Composable content that forwards a fixed set of screen data, view models and callbacks to
 * GameUiKt.GameScreen. The constructor captures nineteen values, and each call of m passes all of
 * them in field order, together with the composer and a flags value.
 */
package app.enrollment;

import java.util.List;

import app.game.BalanceState;
import app.game.GameSetupViewModel;
import app.game.TorneoViewModel;
import app.online2.MatchData;
import app.ui.compose.GameUiKt;
import app.viewmodel.ScreenViewModel;

public final class MatchScreenContent implements hc.n_2 {
    public final MatchData data;
    public final GameSetupViewModel setupViewModel;
    public final hc.a_2 onBack;
    public final hc.a_2 onRefresh;
    public final hc.k_2 onOptionSelected;
    public final hc.s_2 onConfirm;
    public final hc.k_2 onToggle;
    public final boolean isRefreshing;
    public final String displayName;
    public final List items;
    public final boolean requestNotifications;
    public final String message;
    public final hc.a_2 onDismiss;
    public final hc.q_2 onAction;
    public final boolean balanceAdjusted;
    public final hc.o_2 onResult;
    public final BalanceState balanceState;
    public final ScreenViewModel screenViewModel;
    public final TorneoViewModel torneoViewModel;

    public MatchScreenContent(MatchData data, GameSetupViewModel setupViewModel, hc.a_2 onBack, hc.a_2 onRefresh,
            hc.k_2 onOptionSelected, hc.s_2 onConfirm, hc.k_2 onToggle, boolean isRefreshing, String displayName,
            List items, boolean requestNotifications, String message, hc.a_2 onDismiss, hc.q_2 onAction,
            boolean balanceAdjusted, hc.o_2 onResult, BalanceState balanceState, ScreenViewModel screenViewModel,
            TorneoViewModel torneoViewModel, int changed) {
        this.data = data;
        this.setupViewModel = setupViewModel;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onOptionSelected = onOptionSelected;
        this.onConfirm = onConfirm;
        this.onToggle = onToggle;
        this.isRefreshing = isRefreshing;
        this.displayName = displayName;
        this.items = items;
        this.requestNotifications = requestNotifications;
        this.message = message;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.balanceAdjusted = balanceAdjusted;
        this.onResult = onResult;
        this.balanceState = balanceState;
        this.screenViewModel = screenViewModel;
        this.torneoViewModel = torneoViewModel;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        v0.q_2 composer = (v0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // The preceding getClass() makes a null changedArg fail with an exception, and the cast
        // rejects a non-Integer. The flags passed on come from v0.r_2.I(1) on every call rather
        // than from the caller's value.
        int changed = v0.r_2.I(1);
        // The arguments match GameScreen's parameters by position. Swapping two callbacks of the
        // same type, such as onBack and onRefresh, would still compile but would wire the wrong
        // action.
        GameUiKt.GameScreen(data, setupViewModel, onBack, this.onRefresh, onOptionSelected, onConfirm, onToggle,
                isRefreshing, displayName, items, requestNotifications, message, onDismiss, onAction, balanceAdjusted,
                onResult, balanceState, screenViewModel, torneoViewModel, composer, changed);
        return sb.b0_2.a;
    }
}
