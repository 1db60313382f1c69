/*
 * Supplies EstadoSalaRowSerializer.INSTANCE as the serializer for EstadoSalaRow.
 */
package app.lobby;

public final class EstadoSalaRowCompanion {
    public final gc.a_2 serializer() {
        return EstadoSalaRowSerializer.INSTANCE;
    }
}
