/*
 * Draws one icon through x0_2.b whose image and description both follow $showHidden, tinted with
 * $contentColor. True gives the visibility-on icon with a hide-password description; false gives
 * the visibility-off icon with a show-password description.
 */
package app.enrollment;

import app.ui.compose2.UiHelpersKt;
import app.ui.compose2.VisibilityIcons;

import hc.Function2;

import s0.x0_2;

import v0.q_2;

import sb.Unit;

public final class PasswordVisibilityIcon implements Function2 {
    public final long $contentColor;
    public final boolean $showHidden;
    public PasswordVisibilityIcon(long j, boolean z) {
        this.$showHidden = z;
        this.$contentColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            boolean z = this.$showHidden;
            // The description names the opposite of the current flag: true says hide, false says
            // show.
            String str = z ? "Ocultar contraseña" : "Mostrar contraseña";
            x0_2.b(z ? VisibilityIcons.getVisibilityOnIcon() : UiHelpersKt.getVisibilityOffIcon(), str, null, this.$contentColor, composer, 0, 4);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
