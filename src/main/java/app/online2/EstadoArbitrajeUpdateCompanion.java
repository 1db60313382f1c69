/*
 * Returns the single EstadoArbitrajeUpdateSerializer instance that encodes and decodes
 * EstadoArbitrajeUpdate.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class EstadoArbitrajeUpdateCompanion {
    public final KSerializer serializer() {
        return EstadoArbitrajeUpdateSerializer.INSTANCE;
    }
}
