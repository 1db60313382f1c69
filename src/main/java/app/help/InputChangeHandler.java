/*
 * Change callback that writes the received value into two shared states, with kind choosing the
 * branch. Kinds 0 to 4 take a String: kind 0 stores it in firstState and sets secondState to null,
 * while kinds 1 to 4 store it and set secondState to FALSE. Kind 5 and any other kind take a
 * TournamentSummary, write FALSE or TRUE to firstState and the summary to secondState.
 */
package app.help;

import app.model.TournamentSummary;

import sb.b0_2;

import v0.v0_2;

public final class InputChangeHandler implements hc.k_2 {
    public final int kind;
    public final v0_2 firstState;
    public final v0_2 secondState;

    public InputChangeHandler(v0_2 firstState, v0_2 secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object o(Object value) {
        switch (kind) {
            case 0:
                {
                    // Accepts at most 2000 characters and clears the second state
                    String input = (String) value;
                    ic.l_2.f(input, "it");
                    // The limit is inclusive: a 2000-character string is stored, while a
                    // 2001-character one returns with both states unchanged, so the previously
                    // stored text remains.
                    if (input.length() <= 2000) {
                        firstState.setValue(input);
                        secondState.setValue(null);
                    }
                    return b0_2.a;
                }
            case 1:
                {
                    String input = (String) value;
                    ic.l_2.f(input, "it");
                    firstState.setValue(input);
                    Boolean flag = Boolean.FALSE;
                    secondState.setValue(flag);
                    break;
                }
            case 2:
                {
                    String input = (String) value;
                    ic.l_2.f(input, "it");
                    firstState.setValue(input);
                    Boolean flag = Boolean.FALSE;
                    secondState.setValue(flag);
                    break;
                }
            case 3:
                {
                    String input = (String) value;
                    ic.l_2.f(input, "it");
                    firstState.setValue(input);
                    Boolean flag = Boolean.FALSE;
                    secondState.setValue(flag);
                    break;
                }
            case 4:
                {
                    String input = (String) value;
                    ic.l_2.f(input, "it");
                    firstState.setValue(input);
                    Boolean flag = Boolean.FALSE;
                    secondState.setValue(flag);
                    break;
                }
            case 5:
                {
                    // A value that is not a TournamentSummary throws ClassCastException at this
                    // cast, before either state is written.
                    TournamentSummary tournament = (TournamentSummary) value;
                    ic.l_2.f(tournament, "torneo");
                    Boolean flag = Boolean.FALSE;
                    firstState.setValue(flag);
                    secondState.setValue(tournament);
                    break;
                }
            default:
                {
                    TournamentSummary tournament = (TournamentSummary) value;
                    ic.l_2.f(tournament, "torneo");
                    // This branch differs from kind 5 only in the flag, which is TRUE here and
                    // FALSE there.
                    Boolean flag = Boolean.TRUE;
                    firstState.setValue(flag);
                    secondState.setValue(tournament);
                    break;
                }
        }
        return b0_2.a;
    }
}
