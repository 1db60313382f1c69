/*
 * Returns the single EstadisticasRowSerializer instance, reached through
 * EstadisticasRow.Companion.
 */
package app.online2;

public final class EstadisticasRowCompanion {
    public final yf.a_2 serializer() {
        return EstadisticasRowSerializer.INSTANCE;
    }
}
