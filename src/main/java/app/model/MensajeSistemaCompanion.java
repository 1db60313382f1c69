/*
 * Gives access to the single shared MensajeSistemaSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class MensajeSistemaCompanion {
    public final KSerializer serializer() {
        return MensajeSistemaSerializer.INSTANCE;
    }
}
