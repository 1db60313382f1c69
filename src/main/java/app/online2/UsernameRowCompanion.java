/*
 * Returns the shared UsernameRowSerializer instance as this type's serializer.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class UsernameRowCompanion {
    public final KSerializer serializer() {
        return UsernameRowSerializer.INSTANCE;
    }
}
