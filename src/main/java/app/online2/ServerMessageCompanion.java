/*
 * serializer() returns SalaDisponibleRowSerializer.INSTANCE.
 */
package app.online2;

import yf.KSerializer;

public final class ServerMessageCompanion {
    public final KSerializer serializer() {
        return SalaDisponibleRowSerializer.INSTANCE;
    }
}
