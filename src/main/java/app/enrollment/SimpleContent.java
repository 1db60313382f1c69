/*
 * Replays one of five single-text calls chosen by kind, each given $text, the composer from
 * invoke's first argument and r_2.I(1). Kinds 0 and 1 call WarningBanner from two different
 * utility classes, 2 calls an info banner, 3 a status label, and any other value an error banner.
 */
package app.enrollment;

import app.ui.AppUiUtilsKt;
import app.ui.components.GameScreenComponents;
import app.ui.compose2.ComposeBanners;
import app.utils.AppUtils;

import hc.Function2;

import sb.Unit;

import v0.q_2;
import v0.r_2;

public final class SimpleContent implements Function2 {
    public final int kind;
    public final String $text;

    public SimpleContent(int i, int i2, String str) {
        // The second constructor argument picks the branch in invoke, and str is the text every
        // branch shows.
        this.kind = i2;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int changed = r_2.I(1);
                AppUiUtilsKt.WarningBanner(this.$text, composer, changed);
                break;
            case 1:
                int changed2 = r_2.I(1);
                AppUtils.WarningBanner(this.$text, composer, changed2);
                break;
            case 2:
                int changed3 = r_2.I(1);
                ComposeBanners.InfoBanner(this.$text, composer, changed3);
                break;
            case 3:
                int changed4 = r_2.I(1);
                GameScreenComponents.showStatusLabel(this.$text, composer, changed4);
                break;
            // Reached for 4 and for any value outside 0 to 3, so an unexpected kind shows an error
            // banner.
            default:
                int changed5 = r_2.I(1);
                ComposeBanners.ErrorBanner(this.$text, composer, changed5);
                break;
        }
        return Unit.INSTANCE;
    }
}
