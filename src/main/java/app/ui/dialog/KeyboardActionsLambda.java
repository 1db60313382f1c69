/*
 * One-argument callback wrapping a captured no-argument action. Mode decides what happens to the
 * action's result. Modes 0 and 2 ignore it and return unit, and mode 1 casts it to p1.d_2 and
 * returns it. Mode 3 turns it into a range value on a semantics receiver, and any other mode
 * returns it as is.
 */
package app.ui.dialog;

import sb.b0_2;

public final class KeyboardActionsLambda implements hc.k_2 {

    public final int mode;

    public final hc.a_2 action;

    public KeyboardActionsLambda(int i, hc.a_2 voidAction) {
        this.mode = i;
        this.action = voidAction;
    }

    @Override
    public final Object o(Object obj) {
        b0_2 unit = b0_2.a;
        hc.a_2 voidAction = this.action;
        switch (this.mode) {
            case 0:
                ic.l_2.f((b0.k1_2) obj, "$this$KeyboardActions");
                voidAction.d();
                return unit;
            case 1:
                // The result of d is cast to p1.d_2, and a result of any other type throws
                // ClassCastException here.
                return (p1.d_2) voidAction.d();
            case 2:
                voidAction.d();
                return unit;
            case 3:
                r2.x_2 $this$SemanticsPropertyReceiver = (r2.x_2) obj;
                Object value = voidAction.d();
                // NaN progress is treated as unknown and reported as 0
                Float f = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                // For example, 0.4 stays 0.4 and NaN becomes 0.0. The value is not limited to the
                // 0..1 range given below, so 1.7 passes through as 1.7.
                float iValue = f != null ? f.floatValue() : 0.0f;
                nc.d_2 range = new nc.d_2(0.0f, 1.0f);
                r2.g_2 progressBarRangeInfo = new r2.g_2(iValue, 0, range);
                oc.w_2[] properties = r2.v_2.a;
                r2.w_2 key = r2.t_2.c;
                oc.w_2 property = r2.v_2.a[1];
                $this$SemanticsPropertyReceiver.b(key, progressBarRangeInfo);
                return unit;
            default:
                // The argument is passed to ic.l_2.f under the label it and is not used otherwise.
                ic.l_2.f(obj, "it");
                return voidAction.d();
        }
    }
}
