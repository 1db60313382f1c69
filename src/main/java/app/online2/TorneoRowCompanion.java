/*
 * Returns the single TorneoRowSerializer instance that encodes and decodes TorneoRow.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class TorneoRowCompanion {
    public final KSerializer serializer() {
        return TorneoRowSerializer.INSTANCE;
    }
}
