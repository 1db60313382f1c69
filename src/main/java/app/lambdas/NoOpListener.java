package app.lambdas;

/**
 * Listener that does nothing.
 */
public final class NoOpListener implements v0.g0_2 {
    /**
     * Calling a() has no effect, so it may be called any number of times.
     */
    @Override
    public final void a() {
    }
}
