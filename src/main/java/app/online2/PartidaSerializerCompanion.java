/*
 * Returns the shared MarcarListoRowSerializer instance as the serializer.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class PartidaSerializerCompanion {
    public final KSerializer serializer() {
        return MarcarListoRowSerializer.INSTANCE;
    }
}
