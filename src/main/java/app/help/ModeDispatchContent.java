/*
 * Holds one callback and an integer kind, and when m runs, passes that callback with the composer
 * to one of five dialog or content functions chosen by kind. The second argument to m is read as a
 * Number but its value is not used.
 */
package app.help;

import app.domino.ui.DominoScreenUtils;
import app.game.ui2.GameUi;
import app.ui.AppUiUtilsKt;
import app.ui.compose.GameUiKt;

import sb.b0_2;

import v0.r_2;

public final class ModeDispatchContent implements hc.n_2 {
    public final int kind;
    public final hc.a_2 onAction;

    public ModeDispatchContent(int i, int kind, hc.a_2 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        ((Number) obj2).intValue();
        // This class is shared by several lambdas; kind picks the composable to render.
        switch (this.kind) {
            case 0:
                AppUiUtilsKt.CloseDialog(this.onAction, composer, r_2.I(7));
                break;
            case 1:
                DominoScreenUtils.VerificationErrorDialog(this.onAction, composer, r_2.I(7));
                break;
            case 2:
                DominoScreenUtils.UpdateRequiredDialog(this.onAction, composer, r_2.I(7));
                break;
            case 3:
                // Kind 3 passes r_2.I(1) where the other cases pass r_2.I(7).
                GameUi.NoConnectionContent(this.onAction, composer, r_2.I(1));
                break;
            // Any kind other than 0 to 3, including negative values, falls through to
            // renderTopBar.
            default:
                GameUiKt.renderTopBar(this.onAction, composer, r_2.I(7));
                break;
        }
        return b0_2.a;
    }
}
