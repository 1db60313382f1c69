/*
 * Returns the shared MensajeSistemaRowSerializer instance as this type's serializer.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class MensajeSistemaRowCompanion {
    public final KSerializer serializer() {
        return MensajeSistemaRowSerializer.instance;
    }
}
