/*
 * Returns the one shared PlayerPresenceSerializer instance as the KSerializer for PlayerPresence
 * on every call.
 */
package app.lobby;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class PlayerPresenceCompanion {
    @NotNull
    public final KSerializer<PlayerPresence> serializer() {
        return PlayerPresenceSerializer.INSTANCE;
    }
}
