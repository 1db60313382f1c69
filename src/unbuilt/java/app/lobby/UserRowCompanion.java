/*
 * Hands out the shared UserRowSerializer.INSTANCE for UserRow through serializer().
 */
package app.lobby;

import kotlinx.serialization.KSerializer;

public final class UserRowCompanion {
    public final KSerializer serializer() {
        return UserRowSerializer.INSTANCE;
    }
}
