/*
 * Hands out the single ConfigRowSerializer instance for ConfigRow values.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class ConfigRowCompanion {
    public final KSerializer serializer() {
        return ConfigRowSerializer.INSTANCE;
    }
}
