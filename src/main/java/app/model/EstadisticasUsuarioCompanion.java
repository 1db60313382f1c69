/*
 * Gives access to the single shared EstadisticasUsuarioSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EstadisticasUsuarioCompanion {
    public final KSerializer serializer() {
        return EstadisticasUsuarioSerializer.INSTANCE;
    }
}
