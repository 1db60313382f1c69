/*
 * Gives access to the shared EstadoVisibleUpdateSerializer instance.
 */
package app.online2;

public final class EstadoVisibleUpdateCompanion {

    public final yf.a_2 serializer() {
        return EstadoVisibleUpdateSerializer.INSTANCE;
    }
}
