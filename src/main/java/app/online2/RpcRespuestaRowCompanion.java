/*
 * Hands out the shared RpcRespuestaRowSerializer instance as the row's serializer.
 */
package app.online2;

public final class RpcRespuestaRowCompanion {
    public final yf.a_2 serializer() {
        return RpcRespuestaRowSerializer.INSTANCE;
    }
}
