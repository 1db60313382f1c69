/*
 * Bundles several unrelated two-argument callbacks into one class: the constructor fixes kind, and
 * j casts the three stored objects to branch-specific types and forwards them with its two
 * arguments. Each branch either calls a helper with those values, launches work through nb.z_2.v,
 * or updates a running float total. Every branch ends by returning d8.c0_2.a, so callers never
 * receive a branch-specific result.
 */
package app.core;

import app.flow.FlowContinuation;
import app.lobby.Usuario;

public final class ActionLambda implements r8.n_2 {
    /**
     * Chooses the branch taken in j; values 0 to 6 have their own case and any other value falls
     * into the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object model;

    /**
     * Stores the arguments unchanged; what owner, model and callback must hold depends on kind,
     * because j casts each one to a different type per branch and a mismatch throws
     * ClassCastException there, not here.
     */
    public ActionLambda(Object owner, Object model, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
        this.callback = callback;
    }

    /**
     * Differs from the four-argument constructor only in the callback type; flags is accepted but
     * not stored.
     */
    public ActionLambda(Object owner, Object model, d8.e_2 callback, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Object j(Object first, Object second) {
        switch (kind) {
            case 0:
                i1.q_2 childModifier = (i1.q_2) owner;
                l0.a1_2 scope = (l0.a1_2) model;
                c1.h_2 onPop = (c1.h_2) callback;
                u0.p_2 composer = (u0.p_2) first;
                ((Integer) second).intValue();
                int key = u0.q_2.F(385);
                i1_2.e(childModifier, scope, onPop, composer, key);
                break;
            case 1:
                i1.q_2 modifier = (i1.q_2) owner;
                u0.t0_2 state = (u0.t0_2) model;
                c1.h_2 content = (c1.h_2) callback;
                u0.p_2 composer2 = (u0.p_2) first;
                int flags = ((Integer) second).intValue();
                // When S returns false the body is skipped and V is called instead.
                if (composer2.S(flags & 1, (flags & 3) != 2)) {
                    Object overrideScope = composer2.P();
                    // P returns the stored value, and the sentinel u0.l_2.a means none is stored
                    // yet; the new e2 is saved with k0 so a later P at this point can return it.
                    if (overrideScope == u0.l_2.a) {
                        overrideScope = new e2(state, 1);
                        composer2.k0(overrideScope);
                    }
                    i1.q_2 overriddenModifier = g2.x_2.m(modifier, (r8.k_2) overrideScope);
                    g2.p0 overrideScope2 = t.n_2.d(i1.c_2.f, true);
                    int key2 = Long.hashCode(composer2.T);
                    u0.h1_2 localSnapshot = composer2.l();
                    i1.q_2 composedModifier = i1.a_2.c(overriddenModifier, composer2);
                    i2.f_2.b.getClass();
                    i2.z_2 update = i2.e_2.b;
                    composer2.d0();
                    // This reads the S field, not the S method used above; it decides whether the
                    // update factory is passed to k or n0 is called.
                    if (composer2.S) {
                        composer2.k(update);
                    } else {
                        composer2.n0();
                    }
                    // These D, u and z calls come after d0 and before content.j, and p(true) runs
                    // only after content has been invoked.
                    u0.q_2.D(overrideScope2, i2.e_2.e, composer2);
                    u0.q_2.D(localSnapshot, i2.e_2.d, composer2);
                    u0.q_2.u(composer2, key2, i2.e_2.f);
                    u0.q_2.z(composer2, i2.e_2.g);
                    u0.q_2.D(composedModifier, i2.e_2.c, composer2);
                    content.j(composer2, 0);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return d8.c0_2.a;
            case 2:
                g4.j_2 entry = (g4.j_2) owner;
                f1.c_2 flow = (f1.c_2) model;
                c1.h_2 content2 = (c1.h_2) callback;
                u0.p_2 composer3 = (u0.p_2) first;
                ((Integer) second).intValue();
                int revision = u0.q_2.F(385);
                a.a_2.K(entry, flow, content2, composer3, revision);
                break;
            case 3:
                nb.x_2 scope2 = (nb.x_2) owner;
                m.w0_2 anim = (m.w0_2) model;
                g4.j_2 entry2 = (g4.j_2) callback;
                // Only alpha reaches the new h4.w_2; the second float is unboxed and dropped.
                float alpha = ((Float) first).floatValue();
                ((Float) second).floatValue();
                nb.z_2.v(scope2, null, null, new h4.w_2(alpha, anim, entry2, null), 3);
                break;
            case 4:
                nb.x_2 scope3 = (nb.x_2) owner;
                m.c_2 onExhausted = (m.c_2) model;
                r8.k_2 onSuccess = (r8.k_2) callback;
                c2.w_2 change = (c2.w_2) first;
                o1.b_2 idx = (o1.b_2) second;
                s8.l_2.f(change, "change");
                // change.a() runs before the launch, so it has already happened whatever the
                // launched FlowContinuation later does.
                change.a();
                nb.z_2.v(scope3, null, null, new FlowContinuation(onExhausted, idx, onSuccess, null, 4), 3);
                break;
            case 5:
                String label = (String) model;
                String hint = (String) callback;
                i1.q_2 modifier2 = (i1.q_2) owner;
                u0.p_2 composer4 = (u0.p_2) first;
                ((Integer) second).intValue();
                // Unlike cases 0 and 2, this passes 49 to u0.q_2.F, and case 6 passes 1.
                int revision2 = u0.q_2.F(49);
                k5.p_2.b(label, hint, modifier2, composer4, revision2);
                break;
            case 6:
                Usuario usuario = (Usuario) owner;
                l5.q_2 estado = (l5.q_2) model;
                r8.a_2 nullaryAction = (r8.a_2) callback;
                u0.p_2 composer5 = (u0.p_2) first;
                ((Integer) second).intValue();
                int revision3 = u0.q_2.F(1);
                k5.p_2.q(usuario, estado, nullaryAction, composer5, revision3);
                break;
            default:
                s8.v_2 accumulated = (s8.v_2) owner;
                q.g2_2 logic = (q.g2_2) model;
                q.e2 target = (q.e2) callback;
                float amount = ((Float) first).floatValue();
                ((Float) second).floatValue();
                // accumulated.f is the total already applied, so only the difference from amount
                // is processed; if f is 10 and amount 25, the chain starts from 15.
                long delta = logic.h(logic.d(amount - accumulated.f));
                q.g2_2 targetLogic = target.a;
                float consumed = logic.d(logic.g(targetLogic.c(targetLogic.k, delta, 1)));
                // Whatever the chain reports as consumed is added, so if 5 comes back f becomes 15
                // and a repeat call with 25 starts from 10.
                accumulated.f += consumed;
                break;
        }
        return d8.c0_2.a;
    }

    /**
     * Sets kind to 5 and stores label in model and hint in callback, the slots case 5 reads them
     * from; flags is ignored.
     */
    public ActionLambda(String label, String hint, i1.q_2 modifier, int flags) {
        this.kind = 5;
        this.model = label;
        this.callback = hint;
        this.owner = modifier;
    }
}
