/*
 * Returns the shared SystemMessageSerializer through SystemMessage's static Companion field.
 */
package app.domino.model;

import kotlinx.serialization.KSerializer;

public final class SystemMessageCompanion {
    public final KSerializer serializer() {
        return SystemMessageSerializer.INSTANCE;
    }
}
