/*
 * Hands callers the shared AccionRowSerializer instance for AccionRow values.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class AccionRowCompanion {
    public final KSerializer serializer() {
        return AccionRowSerializer.INSTANCE;
    }
}
