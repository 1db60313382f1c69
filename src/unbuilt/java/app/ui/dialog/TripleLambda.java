/*
 * Two-argument callback that passes a captured value and two booleans to one of three composables
 * chosen by mode. Mode 0 uses AppUtils.PlayerScoreRow and mode 1 uses
 * ComponentsUi.PlayerScoreRowCompact, both with the value cast to ScoreRow. Any other mode uses
 * TableUiState.PasswordField with the value cast to String.
 */
package app.ui.dialog;

import app.game3.AppUtils;
import app.ui.components.ComponentsUi;
import app.ui.compose2.TableUiState;
import sb.b0_2;

public final class TripleLambda implements hc.n_2 {

    public final int mode;

    /**
     * The cast depends on mode, so a value of the wrong type throws ClassCastException when the
     * callback runs.
     */
    public final Object value;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public TripleLambda(Object value, boolean z, boolean z2, int i, int i2) {
        this.mode = i2;
        this.value = value;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override
    public final Object m(Object o, Object o2) {
        switch (this.mode) {
            case 0:
                // Every branch passes flags from v0.r_2.I(1) and ignores the second argument.
                AppUtils.PlayerScoreRow((ScoreRow) this.value, this.firstFlag, this.secondFlag, (v0.q_2) o, v0.r_2.I(1));
                return b0_2.a;
            case 1:
                ComponentsUi.PlayerScoreRowCompact((ScoreRow) this.value, this.firstFlag, this.secondFlag, (v0.q_2) o, v0.r_2.I(1));
                return b0_2.a;
            default:
                TableUiState.PasswordField((String) this.value, this.firstFlag, this.secondFlag, (v0.q_2) o, v0.r_2.I(1));
                return b0_2.a;
        }
    }
}
