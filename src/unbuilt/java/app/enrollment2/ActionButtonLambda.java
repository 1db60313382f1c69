/*
 * Draws a button through a2_2.g with the stored onClick and enabled values and
 * ComposableSingletons.buttonContent as its content. When the flag's low two bits equal 2 and E()
 * returns true, it calls V() instead and draws no button.
 */
package app.enrollment2;

import s0.a2_2;

public final class ActionButtonLambda implements hc.n_2 {

    public final hc.a_2 onClick;
    public final boolean                  enabled;

    public ActionButtonLambda(hc.a_2 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object m(Object a0, Object a1) {
        v0.q_2 $composer = (v0.q_2) a0;
        if ((((Number) a1).intValue() & 3) == 2 && $composer.E()) {
            $composer.V();
        } else {
            d1.g_2 content = ComposableSingletons.buttonContent;
            a2_2.g(onClick, null, enabled, null, null, null, content, $composer, 805306368, 506);
        }
        return sb.b0_2.a;
    }
}
