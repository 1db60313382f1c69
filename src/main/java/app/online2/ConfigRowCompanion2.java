/*
 * Returns the single ConfigRowSerializer2 instance that encodes and decodes ConfigRow2.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class ConfigRowCompanion2 {
    public final KSerializer serializer() {
        return ConfigRowSerializer2.INSTANCE;
    }
}
