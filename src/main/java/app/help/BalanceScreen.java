/*
 * Draws the balance content by passing the stored balance, bet and onDismiss to
 * ScreenComponents.BalanceContent. The incoming changed value is ignored; instead it passes r_2.I
 * of changedFlags with bit 0 set, so stored flags of 6 become r_2.I(7). The result is always
 * b0_2.a.
 */
package app.help;

import app.ui.components.ScreenComponents;

import sb.b0_2;

import v0.r_2;

public final class BalanceScreen implements hc.n_2 {
    public final Integer balance;
    public final int bet;
    public final hc.a_2 onDismiss;
    public final int changedFlags;

    public BalanceScreen(Integer balance, int bet, hc.a_2 onDismiss, int changedFlags) {
        this.balance = balance;
        this.bet = bet;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        v0.q_2 composer = (v0.q_2) composerObj;
        int updatedChanged = r_2.I(this.changedFlags | 1);
        ScreenComponents.BalanceContent(this.balance, this.bet, this.onDismiss, composer, updatedChanged);
        return b0_2.a;
    }
}
