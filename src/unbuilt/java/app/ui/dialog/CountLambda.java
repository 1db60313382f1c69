/*
 * Two-argument callback that draws a captured score row with a modifier. Mode 0 uses
 * AppUtils.RoundScoreList and any other mode uses ComponentsUi.RoundScoreListCompact.
 */
package app.ui.dialog;

import app.game3.AppUtils;
import app.ui.components.ComponentsUi;
import sb.b0_2;

public final class CountLambda implements hc.n_2 {

    public final int mode;

    public final ScoreRow row;

    public final j1.q_2 modifier;

    public CountLambda(ScoreRow scoreRow, j1.q_2 modifier, int i, int i2) {
        this.mode = i2;
        this.row = scoreRow;
        this.modifier = modifier;
    }

    @Override
    public final Object m(Object o, Object o2) {
        switch (this.mode) {
            case 0:
                // Both branches pass flags from v0.r_2.I(1) whatever the row or modifier, and they
                // ignore the second argument.
                AppUtils.RoundScoreList(this.row, this.modifier, (v0.q_2) o, v0.r_2.I(1));
                return b0_2.a;
            default:
                ComponentsUi.RoundScoreListCompact(this.row, this.modifier, (v0.q_2) o, v0.r_2.I(1));
                return b0_2.a;
        }
    }
}
