/*
 * Two-argument callback that calls AppUtils.GameOverContent with ten captured values, the composer
 * it receives, adjusted changed flags and the captured defaults, then returns unit. The second
 * argument is converted to int and not used further.
 */
package app.ui.dialog;

import java.util.List;

import app.game3.AppUtils;
import sb.b0_2;
import y2.r_2;

public final class ParamsLambda implements hc.n_2 {

    public final CoinResult result;
    public final int changed;
    public final String primaryText;
    public final String title;
    public final r_2 textStyle;
    public final String secondaryText;
    public final List items;
    public final long color;
    public final float scale;
    public final hc.a_2 onClick;
    public final j1.q_2 modifier;
    public final int defaults;

    /**
     * The parameters come in the order GameOverContent expects (title, items, result, scale,
     * color, style, primary, secondary, action, modifier, changed, defaults), not in field
     * declaration order.
     */
    public ParamsLambda(String str, List list, CoinResult coinResult, float f, long j, r_2 textStyle, String str2, String str3, hc.a_2 voidAction, j1.q_2 modifier, int i, int i2) {
        this.title = str;
        this.items = list;
        this.result = coinResult;
        this.scale = f;
        this.color = j;
        this.textStyle = textStyle;
        this.primaryText = str2;
        this.secondaryText = str3;
        this.onClick = voidAction;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object m(Object o, Object o2) {
        v0.q_2 composer = (v0.q_2) o;
        ((Number) o2).intValue();
        // Bit 0 is ORed into the stored flags before v0.r_2.I, so changed 6 becomes 7, and 7 stays
        // 7.
        int updateChangedFlags = v0.r_2.I(this.changed | 1);
        AppUtils.GameOverContent(this.title, this.items, this.result, this.scale, this.color, this.textStyle, this.primaryText, this.secondaryText, this.onClick, this.modifier, composer, updateChangedFlags, this.defaults);
        return b0_2.a;
    }
}
