/*
 * Acts as a no-argument callback over one u0.t0_2 state holder, with kind choosing a fixed read or
 * write. A few kinds return the current value. The rest overwrite it with a constant and return
 * d8.c0_2.a, so one class serves many setters that differ only in the value they write.
 */
package app.core;

import app.domino.model.Variant;

public final class StateSetter implements r8.a_2 {
    public final int kind;
    public final u0.t0_2 state;

    public StateSetter(u0.t0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object d() {
        d8.c0_2 unit = d8.c0_2.a;
        switch (this.kind) {
            case 0:
                // Kind 0 expects the state to hold a Boolean and returns it boxed again.
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
            case 1:
                // Kinds 1, 2 and 20 require a non-null g2.u_2. If the value is null, s.b_2.d is
                // called with the message and then d8.g_2 is thrown.
                g2.u_2 value = (g2.u_2) this.state.getValue();
                if (value != null) {
                    return value;
                }
                s.b_2.d("Required value was null.");
                throw new d8.g_2(0);
            case 2:
                g2.u_2 value2 = (g2.u_2) this.state.getValue();
                if (value2 != null) {
                    return value2;
                }
                s.b_2.d("Required value was null.");
                throw new d8.g_2(0);
            // From kind 3 on, each kind writes one fixed value: kind 3 writes TRUE and kind 4
            // writes FALSE. Two of these objects on the same state therefore give a set callback
            // and a clear callback.
            case 3:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                // Kinds 14 and 15 store a Variant instead of a Boolean, so the state they are
                // given must accept Variant values.
                this.state.setValue(Variant.DOBLE_SEIS);
                return unit;
            case 15:
                this.state.setValue(Variant.DOBLE_NUEVE);
                return unit;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                g2.u_2 value3 = (g2.u_2) this.state.getValue();
                if (value3 != null) {
                    return value3;
                }
                s.b_2.d("Required value was null.");
                throw new d8.g_2(0);
            case 21:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 22:
                // Kind 22 clears the state to null rather than writing a Boolean.
                this.state.setValue(null);
                return unit;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return unit;
            // The default covers kind 29 and every other value not listed above, including
            // negatives, and writes FALSE.
            default:
                this.state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
