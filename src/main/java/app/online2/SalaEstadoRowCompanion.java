/*
 * Hands callers the shared SalaEstadoRowSerializer instance for SalaEstadoRow values.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class SalaEstadoRowCompanion {
    public final KSerializer serializer() {
        return SalaEstadoRowSerializer.INSTANCE;
    }
}
