/*
 * Hands callers the shared PresenciaJugadorSerializer instance for PresenciaJugador values.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class PresenciaJugadorCompanion {
    public final KSerializer serializer() {
        return PresenciaJugadorSerializer.INSTANCE;
    }
}
