/*
 * Returns the shared MensajeJuegoSerializer instance as this type's serializer.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class MensajeJuegoCompanion {
    public final KSerializer serializer() {
        return MensajeJuegoSerializer.instance;
    }
}
