/*
 * Hands out the one shared RpcRespuestaRowSerializer instance for RpcRespuestaRow, returning the
 * same object on every call.
 */
package app.lobby;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class RpcRespuestaRowCompanion {
    @NotNull
    public final KSerializer<RpcRespuestaRow> serializer() {
        return RpcRespuestaRowSerializer.INSTANCE;
    }
}
