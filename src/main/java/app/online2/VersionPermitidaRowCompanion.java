/*
 * Supplies the shared VersionPermitidaRowSerializer instance as this companion's serializer.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class VersionPermitidaRowCompanion {
    public final KSerializer serializer() {
        return VersionPermitidaRowSerializer.INSTANCE;
    }
}
