/*
 * Returns the shared EstadoArbitrajeUpdateSerializer.INSTANCE as the KSerializer for
 * EstadoArbitrajeUpdate, the same object on every call.
 */
package app.lobby;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class EstadoArbitrajeUpdateCompanion {
    @NotNull
    public final KSerializer<EstadoArbitrajeUpdate> serializer() {
        return EstadoArbitrajeUpdateSerializer.INSTANCE;
    }
}
