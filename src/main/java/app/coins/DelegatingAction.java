/*
 * Wraps one no-argument callback and forwards d() to it, with the constructor's kind choosing how.
 * For kinds 0 to 20 the callback's own result is dropped and b0_2.a is returned. Any other kind
 * reads the callback's result as a Number and returns it as a Float. The match-end screens in this
 * package wrap their exit callback in it with kind 0 and kind 1.
 */
package app.coins;

import sb.b0_2;

// Reenvía la llamada al callback guardado; algunos `kind` toleran un callback nulo.
public final class DelegatingAction implements hc.a_2 {
    /**
     * Fixed at construction; only selects the branch taken in d().
     */
    public final int kind;
    public final hc.a_2 inner;

    public DelegatingAction(int kind, hc.a_2 callback) {
        this.kind = kind;
        this.inner = callback;
    }

    @Override // hc.a_2
    public final Object d() {
        // Kinds 4, 9 and 12 skip a null callback. Every other kind, including the default, calls
        // the callback directly, so for those kinds the callback must be non-null.
        switch (kind) {
            case 0:
                inner.d();
                break;
            case 1:
                inner.d();
                break;
            case 2:
                inner.d();
                break;
            case 3:
                inner.d();
                break;
            case 4:
                hc.a_2 inner1 = this.inner;
                if (inner1 != null) {
                    inner1.d();
                }
                return b0_2.a;
            case 5:
                inner.d();
                break;
            case 6:
                inner.d();
                break;
            case 7:
                inner.d();
                break;
            case 8:
                inner.d();
                break;
            case 9:
                hc.a_2 inner2 = this.inner;
                if (inner2 != null) {
                    inner2.d();
                }
                return b0_2.a;
            case 10:
                inner.d();
                break;
            case 11:
                inner.d();
                break;
            case 12:
                hc.a_2 inner3 = this.inner;
                if (inner3 != null) {
                    inner3.d();
                }
                return b0_2.a;
            case 13:
                inner.d();
                break;
            case 14:
                inner.d();
                break;
            case 15:
                inner.d();
                break;
            case 16:
                inner.d();
                break;
            case 17:
                inner.d();
                break;
            case 18:
                inner.d();
                break;
            case 19:
                inner.d();
                break;
            case 20:
                inner.d();
                break;
            default:
                // Limita el valor devuelto al rango [0, 1].
                float floatValue = ((Number) inner.d()).floatValue();
                return Float.valueOf(floatValue < 0.0f ? 0.0f : floatValue > 1.0f ? 1.0f : floatValue);
        }
        // This is the shared return for every kind from 0 to 20 that breaks out of the switch.
        return b0_2.a;
    }
}
