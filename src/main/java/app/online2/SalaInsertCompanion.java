/*
 * Returns the single SalaInsertSerializer instance that encodes and decodes SalaInsert.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class SalaInsertCompanion {
    public final KSerializer serializer() {
        return SalaInsertSerializer.INSTANCE;
    }
}
