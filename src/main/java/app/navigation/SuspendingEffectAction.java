/*
 * Coroutine body with two behaviours chosen by kind: m calls p to copy the fields into a new
 * instance bound to the given continuation and then runs w on that copy with the unit value. Kind
 * 0 sends the navigation controller to tablero under set conditions; any other kind fires a
 * callback when a stored boolean state falls from true to false and then stores the new flag.
 */
package app.navigation;

import app.core.DispatchFunction;

public final class SuspendingEffectAction extends yb.i_2 implements hc.n_2 {
    /**
     * Also decides how subject and target are cast: a String and an n4.y_2 for 0, an hc.a_2 and a
     * v0.v0_2 state for any other value.
     */
    public final int kind;
    public final Object subject;
    public final Object target;
    public final boolean flag;

    public SuspendingEffectAction(boolean z, Object obj, Object obj2, wb.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.flag = z;
        this.subject = obj;
        this.target = obj2;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int i = this.kind;
        df.w_2 coroutineScope = (df.w_2) obj;
        wb.c_2 continuation = (wb.c_2) obj2;
        switch (i) {
            case 0:
                SuspendingEffectAction suspendingEffectAction = (SuspendingEffectAction) p(coroutineScope, continuation);
                sb.b0_2 unit = sb.b0_2.a;
                suspendingEffectAction.w(unit);
                return unit;
            default:
                SuspendingEffectAction suspendingEffectAction2 = (SuspendingEffectAction) p(coroutineScope, continuation);
                sb.b0_2 unit2 = sb.b0_2.a;
                suspendingEffectAction2.w(unit2);
                return unit2;
        }
    }

    @Override
    public final wb.c_2 p(Object obj, wb.c_2 continuation) {
        switch (this.kind) {
            case 0:
                String str = (String) this.subject;
                n4.y_2 navController = (n4.y_2) this.target;
                return new SuspendingEffectAction(this.flag, str, navController, continuation, 0);
            default:
                hc.a_2 voidAction = (hc.a_2) this.subject;
                v0.v0_2 composeState = (v0.v0_2) this.target;
                return new SuspendingEffectAction(this.flag, voidAction, composeState, continuation, 1);
        }
    }

    @Override
    public final Object w(Object obj) {
        int i = this.kind;
        sb.b0_2 unit = sb.b0_2.a;
        Object obj2 = this.subject;
        Object obj3 = this.target;
        boolean z = this.flag;
        switch (i) {
            case 0:
                String str = (String) obj2;
                xb.a_2 coroutineSingletons = xb.a_2.COROUTINE_SUSPENDED;
                p1.f_2.I(obj);
                // Navigates only when flag is set and str is non-null and not already tablero,
                // e.g. flag true with str lobby navigates, while str tablero does nothing.
                if (z && !ic.l_2.b(str, "tablero") && str != null) {
                    ((n4.y_2) obj3).a("tablero", new DispatchFunction(29));
                }
                return unit;
            default:
                xb.a_2 coroutineSingletons2 = xb.a_2.COROUTINE_SUSPENDED;
                p1.f_2.I(obj);
                v0.v0_2 composeState = (v0.v0_2) obj3;
                // Compares with the value left by the previous run: stored true with flag false
                // calls voidAction once, and a null action is skipped.
                if (((Boolean) composeState.getValue()).booleanValue() && !z) {
                    hc.a_2 voidAction = (hc.a_2) obj2;
                    if (voidAction != null) {
                        voidAction.d();
                    }
                }
                // Written unconditionally afterwards, so the next run sees this flag as the
                // previous value.
                composeState.setValue(Boolean.valueOf(z));
                return unit;
        }
    }
}
