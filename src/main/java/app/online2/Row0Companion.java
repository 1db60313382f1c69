/*
 * Supplies the shared UsuarioInsertSerializer instance as this companion's serializer.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class Row0Companion {
    public final KSerializer serializer() {
        return UsuarioInsertSerializer.instance;
    }
}
