/*
 * Callback whose d() sets showState to FALSE for index 0 and to TRUE for any other index, then
 * stores the captured tournament in selectedState. It returns sb.b0_2.a.
 */
package app.enrollment2;

import app.model.TournamentSummary;

import v0.v0_2;

public final class StateSetterLambda implements hc.a_2 {
    public final int               index;
    public final TournamentSummary tournament;
    public final v0_2              showState;
    public final v0_2              selectedState;

    public StateSetterLambda(TournamentSummary t, v0_2 show, v0_2 selected, int index) {
        this.index         = index;
        this.tournament    = t;
        this.showState     = show;
        this.selectedState = selected;
    }

    @Override
    public final Object d() {
        // Only zero against non-zero matters, so negative or large indexes behave like 1. Both
        // branches write selectedState after showState.
        switch (index) {
            case 0:
                showState.setValue(Boolean.FALSE);
                selectedState.setValue(tournament);
                break;
            default:
                showState.setValue(Boolean.TRUE);
                selectedState.setValue(tournament);
                break;
        }
        return sb.b0_2.a;
    }
}
