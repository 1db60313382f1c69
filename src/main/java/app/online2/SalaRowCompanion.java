/*
 * Hands out the single SalaRowSerializer instance for SalaRow values.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class SalaRowCompanion {
    public final KSerializer serializer() {
        return SalaRowSerializer.INSTANCE;
    }
}
