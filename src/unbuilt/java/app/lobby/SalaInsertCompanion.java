/*
 * Gives access to the shared SalaInsertSerializer singleton through serializer().
 */
package app.lobby;

import kotlinx.serialization.KSerializer;

public final class SalaInsertCompanion {
    public final KSerializer serializer() {
        return SalaInsertSerializer.INSTANCE;
    }
}
