/*
 * Hands out the shared UserBasicRowSerializer instance for UserBasicRow through serializer().
 */
package app.lobby;

import kotlinx.serialization.KSerializer;

public final class UserBasicRowCompanion {
    public final KSerializer serializer() {
        return UserBasicRowSerializer.instance;
    }
}
