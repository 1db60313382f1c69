/*
 * One callback class serves two drawings from the same text, style and icon: kind 0 draws a
 * setting row through AppUtils, and any other kind draws a section header through UiHelpersKt.
 */
package app.coins;

import app.domino.ui.AppUtils;
import app.ui.compose2.UiHelpersKt;

import sb.b0_2;

public final class BoardActionLambda implements hc.n_2 {
    public final int kind;
    public final String text;
    public final w1.f_2 style;
    public final d1.g_2 icon;

    public BoardActionLambda(String text, w1.f_2 style, d1.g_2 icon, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.style = style;
        this.icon = icon;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        // kind is fixed at construction, so each instance always takes the same branch. Only 0
        // selects the setting row.
        switch (this.kind) {
            case 0:
                v0.q_2 composer = (v0.q_2) composerArg;
                ((Number) changedArg).intValue();

                AppUtils.renderSettingRow(this.text, this.style, this.icon, composer, v0.r_2.I(391));
                break;
            default:
                v0.q_2 composer2 = (v0.q_2) composerArg;
                ((Number) changedArg).intValue();

                UiHelpersKt.drawSectionHeader(this.text, this.style, this.icon, composer2, v0.r_2.I(391));
                break;
        }
        return b0_2.a;
    }
}
