/*
 * Returns the value held by the static lazyInstance field, cast to l9.b_2.
 */
package app.online2;

public abstract class LazyInstanceHolder {
    public static final sb.q_2 lazyInstance = p1.b_2.z(new m0.u_2(28));

    public static l9.b_2 getLazyInstance() {
        return (l9.b_2) lazyInstance.getValue();
    }
}
