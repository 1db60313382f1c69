/*
 * Gives access to the shared UsernameRowSerializer singleton through serializer().
 */
package app.lobby;

import kotlinx.serialization.KSerializer;

public final class UsernameRowCompanion {
    public final KSerializer serializer() {
        return UsernameRowSerializer.INSTANCE;
    }
}
