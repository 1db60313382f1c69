/*
 * Two-argument callback that calls ComponentsUi.LoginFieldCompact with nine captured values and
 * the composer it receives. It also passes the changed flags with bit 0 set and the captured
 * defaults unchanged. The second argument is converted to int and not used further.
 */
package app.ui.dialog;

import java.util.List;

import app.ui.components.ComponentsUi;
import sb.b0_2;

public final class TextLambda implements hc.n_2 {

    public final String title;
    public final String subtitle;
    public final List items;
    public final float weight;
    public final String label;
    public final String hint;
    public final String placeholder;
    public final hc.a_2 action;
    public final j1.q_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * The parameters come in the order LoginFieldCompact takes them, ahead of the composer.
     */
    public TextLambda(String str, String str2, List list, float f, String str3, String str4, String str5, hc.a_2 voidAction, j1.q_2 modifier, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.items = list;
        this.weight = f;
        this.label = str3;
        this.hint = str4;
        this.placeholder = str5;
        this.action = voidAction;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object m(Object o, Object o2) {
        v0.q_2 composer = (v0.q_2) o;
        ((Number) o2).intValue();
        // For example, changed 8 becomes 9 before v0.r_2.I.
        int updateChangedFlags = v0.r_2.I(this.changed | 1);
        ComponentsUi.LoginFieldCompact(this.title, this.subtitle, this.items, this.weight, this.label, this.hint, this.placeholder, this.action, this.modifier, composer, updateChangedFlags, this.defaults);
        return b0_2.a;
    }
}
