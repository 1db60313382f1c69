/*
 * Hands out the single InicioCruceRowSerializer instance for InicioCruceRow values.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class InicioCruceRowCompanion {
    public final KSerializer serializer() {
        return InicioCruceRowSerializer.INSTANCE;
    }
}
