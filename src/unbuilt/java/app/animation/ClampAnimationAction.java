/*
 * Runs one of two parameterless actions chosen by kind, and each branch casts the same four
 * constructor objects to different types. Kind 0 ends an animation. It clears the isAnimating
 * flag, reports an offset that has gone past 80 on either axis, and hands a ScrollIntoViewAction
 * to z_2.v with the stored scope. Any other kind rebuilds the f, g and i fields of a b0_2 state
 * only when its two Float inputs change.
 */
package app.animation;

import d8.c0_2;

import m.a0_2;
import m.b0_2;
import m.f1_2;

import app.dispatch3.x_2;
import app.dispatch3.z_2;

import u0.t0_2;

public final class ClampAnimationAction implements r8.a_2 {

    /**
     * The objects are untyped because their meaning depends on kind, so a kind that does not match
     * the objects' real types makes d throw ClassCastException.
     */
    public ClampAnimationAction(Object animatable, Object onClamped, Object scope, Object isAnimating, int kind) {
        this.kind = kind;
        this.animatable = animatable;
        this.onClamped = onClamped;
        this.scope = scope;
        this.isAnimating = isAnimating;
    }

    public final int kind;
    public final Object onClamped;
    public final Object animatable;
    public final Object isAnimating;
    public final Object scope;

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                m.c_2 animatable = (m.c_2) this.animatable;
                r8.k_2 onClamped = (r8.k_2) this.onClamped;
                x_2 scope = (x_2) this.scope;
                ((t0_2) isAnimating).setValue(Boolean.FALSE);
                long packedOffset = ((o1.b_2) animatable.d()).a;
                // The offset holds x in its high 32 bits and y in its low 32 bits. For example, x
                // = 100, y = 0 passes this test, but x = 50, y = -30 does not.
                if (Math.abs(Float.intBitsToFloat((int) (packedOffset >> 32))) > 80.0f
                        || Math.abs(Float.intBitsToFloat((int) (0xffffffffL & packedOffset))) > 80.0f) {
                    onClamped.k(new o1.b_2(packedOffset));
                }
                z_2.v(scope, null, null, new ScrollIntoViewAction(animatable, null, 0), 3);
                c0_2 unit = c0_2.a;
                return unit;
            default:
                Float value = (Float) this.animatable;
                b0_2 state = (b0_2) this.onClamped;
                Float f12 = (Float) this.scope;
                a0_2 targetValue = (a0_2) this.isAnimating;
                // A null in state.f or state.g counts as a change, so the first call builds i. An
                // equal pair leaves the state untouched.
                if (!value.equals(state.f) || !f12.equals(state.g)) {
                    state.f = value;
                    state.g = f12;
                    state.i = new f1_2(targetValue, m.d_2.j, value, f12, null);
                    state.m_3.b.setValue(Boolean.TRUE);
                    state.j = false;
                    state.k = true;
                }
                c0_2 unit2 = c0_2.a;
                return unit2;
        }
    }

}
