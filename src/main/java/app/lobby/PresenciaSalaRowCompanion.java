/*
 * Returns the single PresenciaSalaRowSerializer instance used to encode and decode
 * PresenciaSalaRow.
 */
package app.lobby;

import gc.KSerializer;

public final class PresenciaSalaRowCompanion {
    public final KSerializer serializer() {
        return PresenciaSalaRowSerializer.INSTANCE;
    }
}
