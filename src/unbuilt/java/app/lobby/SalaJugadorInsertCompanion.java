/*
 * Gives access to the shared SalaJugadorInsertSerializer singleton through serializer().
 */
package app.lobby;

import kotlinx.serialization.KSerializer;

public final class SalaJugadorInsertCompanion {
    public final KSerializer serializer() {
        return SalaJugadorInsertSerializer.INSTANCE;
    }
}
