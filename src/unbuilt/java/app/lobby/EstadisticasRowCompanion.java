/*
 * Gives access to the shared EstadisticasRowSerializer singleton through serializer().
 */
package app.lobby;

import kotlinx.serialization.KSerializer;

public final class EstadisticasRowCompanion {
    public final KSerializer serializer() {
        return EstadisticasRowSerializer.INSTANCE;
    }
}
