/*
 * Holds four untyped slots and a variant code for a two-argument composable body. Variant 0 draws
 * HomeScreenKt.UserHeader, and every other variant emits a container node tagged "Container"
 * around a content lambda. The second argument carries flag bits. When its low two bits equal 2
 * and the composer's E() returns true, both branches call V() and emit nothing.
 */
package app.login;

import android.content.Context;

import d8.c0_2;

import ui.layout.elements.p0;

import i2.z_2;

import r0.b1_2;
import r0.b3_2;

import app.lobby.Usuario;

import t.z0_2;

import u0.h1_2;
import u0.p2_2;
import u0.t0_2;

public final class LoginContentLambda implements r8.n_2 {
    /**
     * Selects the branch in j. Each branch casts the four slots to different types, so a slot
     * filled for the other variant throws ClassCastException.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LoginContentLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int variant = this.variant;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        c0_2 unit = c0_2.a;
        switch (variant) {
            case 0:
                u0.p_2 composer = (u0.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                Context context = (Context) second;
                // Example: flags 2 with E() true go to V(); flags 0 or 3 always draw.
                if ((intValue & 3) != 2 || !composer.E()) {
                    Usuario usuario = (Usuario) first;
                    // third and fourth must be p2_2 holders of an Integer and a Boolean. They are
                    // read on each pass, so the header gets their current values.
                    Integer num = (Integer) ((p2_2) third).getValue();
                    boolean booleanValue = ((Boolean) ((p2_2) fourth).getValue()).booleanValue();
                    composer.a0(-1153709501);
                    boolean changed = composer.h(context);
                    Object remembered = composer.P();
                    // A new ContextAction is built and stored with k0 only when h(context) reports
                    // true or P() returns the u0.l_2.a marker. Otherwise the stored action is
                    // reused, so the header keeps one callback object while the context stays the
                    // same.
                    if (changed || remembered == u0.l_2.a) {
                        remembered = new app.navigation.compose.ContextAction(context, 1);
                        composer.k0(remembered);
                    }
                    composer.p(false);
                    k4.HomeScreenKt.UserHeader(usuario, num, booleanValue, (r8.a_2) remembered, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            default:
                u0.p_2 composer2 = (u0.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                // S receives bit 0 and whether the low two bits differ from 2. For example, flags
                // 3 give S(1, true) and flags 2 give S(0, false).
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    i1.q_2 tagged = g2.x_2.l(i1.n_2.a, "Container");
                    // The modifier refers to first's value through a getValue() reference instead
                    // of reading the value here.
                    s0.l_2 valueReference = new s0.l_2((t0_2) first, t0_2.class, "value", "getValue()Ljava/lang/Object;", 0);
                    i1.f_2 alignment = s0.s_2.d((b3_2) second);
                    z0_2 paddingValues = (z0_2) third;
                    float defaultValue = b1_2.a;
                    i1.q_2 modifier = m1.g_2.f(tagged, new a0.n_2(valueReference, paddingValues, alignment, 15));
                    c1.h_2 content = (c1.h_2) fourth;
                    p0 measurePolicy = t.n_2.d(i1.c_2.f, true);
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    h1_2 localMap = composer2.l();
                    i1.q_2 materialized = i1.a_2.c(modifier, composer2);
                    z_2 constructor = i2.e_2.b;
                    // Emit the container node, then its content.
                    composer2.d0();
                    // When S is true the node is created with k(constructor); otherwise n0() is
                    // called instead.
                    if (composer2.S) {
                        composer2.k(constructor);
                    } else {
                        composer2.n0();
                    }
                    u0.q_2.D(measurePolicy, i2.e_2.e, composer2);
                    u0.q_2.D(localMap, i2.e_2.d, composer2);
                    i2.d_2 setCompositeKeyHash = i2.e_2.f;
                    // The key hash is written when S is true or when P() does not match it by
                    // s8.l_2.b.
                    if (composer2.S || !s8.l_2.b(composer2.P(), compositeKeyHash)) {
                        q2.v_2.j(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    u0.q_2.D(materialized, i2.e_2.c, composer2);
                    // content runs after all four setters and before p(true) closes the group that
                    // d0() opened, so it runs inside this node's group.
                    content.j(composer2, 0);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return unit;
        }
    }
}
