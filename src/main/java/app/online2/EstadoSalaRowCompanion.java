/*
 * Returns the shared EstadoSalaRowSerializer instance as this class's serializer.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class EstadoSalaRowCompanion {
    public final KSerializer serializer() {
        return EstadoSalaRowSerializer.instance;
    }
}
