/*
 * Holds a title, a subtitle and an integer kind, and when m runs, draws both strings either as
 * bold markup text or as titled text depending on kind. The second argument to m is read as a
 * Number but its value is not used.
 */
package app.help;

import app.ui.AppUiUtilsKt;
import app.ui.compose2.Texts;

import sb.b0_2;

import v0.r_2;

public final class ActionButtonsContent implements hc.n_2 {
    public final int kind;
    public final String title;
    public final String subtitle;

    public ActionButtonsContent(int i, int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        ((Number) obj2).intValue();
        // This class is shared by several lambdas; kind picks the composable to render.
        switch (this.kind) {
            case 0:
                AppUiUtilsKt.BoldMarkupText(this.title, this.subtitle, composer, r_2.I(55));
                return b0_2.a;
            // Every kind other than 0 uses TitledText with r_2.I(7), while kind 0 passes r_2.I(55)
            // to BoldMarkupText.
            default:
                Texts.TitledText(this.title, this.subtitle, composer, r_2.I(7));
                return b0_2.a;
        }
    }
}
