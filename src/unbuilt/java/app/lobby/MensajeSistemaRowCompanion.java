/*
 * Gives access to the shared MensajeSistemaRowSerializer singleton through serializer().
 */
package app.lobby;

import kotlinx.serialization.KSerializer;

public final class MensajeSistemaRowCompanion {
    public final KSerializer serializer() {
        return MensajeSistemaRowSerializer.INSTANCE;
    }
}
