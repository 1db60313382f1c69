package app.core;

/**
 * The options block that the first commit's SuspendingEffectAction kind 0 hands to its navigate("tablero")
 * (`new DispatchFunction(29)`): kind 29 of an R8 group of lambdas that no file holds. Its body is not known, so
 * the route opens with the navigation's default options.
 */
public final class DispatchFunction implements hc.k_2 {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object o(Object builder) {
        return sb.b0_2.a;
    }
}
