/*
 * Carries an RPC reply made of a success flag, a message and a count named perdedoresCount. Its
 * mask constructor is the decoding entry, reached through the serializer the companion returns,
 * and equality, hash and text form use all three values.
 */
package app.online2;

import hashing.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import text.TextUtils;

@Serializable
public final class RpcRespuestaConPerdedoresRow {
    public static final RpcRespuestaConPerdedoresRowCompanion Companion = new RpcRespuestaConPerdedoresRowCompanion();

    public final boolean exito;
    public final String mensaje;
    public final int perdedoresCount;

    // exito and mensaje are required; perdedoresCount defaults to 0 when bit 2 of the mask is clear.
    public RpcRespuestaConPerdedoresRow(int mask, int perdedoresCount, String mensaje, boolean exito) {
        // 3 covers exito and mensaje, so a mask of 5 lacks bit 1 and decoding fails.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, RpcRespuestaConPerdedoresRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.exito = exito;
        this.mensaje = mensaje;
        // Example: mask 3 gives perdedoresCount 0 whatever was passed, while mask 7 keeps the
        // passed count.
        if ((mask & 4) == 0) {
            this.perdedoresCount = 0;
        } else {
            this.perdedoresCount = perdedoresCount;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RpcRespuestaConPerdedoresRow) && this.exito == ((RpcRespuestaConPerdedoresRow) obj).exito && Intrinsics.areEqual(this.mensaje, ((RpcRespuestaConPerdedoresRow) obj).mensaje) && this.perdedoresCount == ((RpcRespuestaConPerdedoresRow) obj).perdedoresCount;
    }

    @Override
    public final int hashCode() {
        // mensaje goes through LogUtils.hashCombine between exito and perdedoresCount, the same
        // order in which equals checks them.
        return Integer.hashCode(this.perdedoresCount) + LogUtils.hashCombine(Boolean.hashCode(this.exito) * 31, 31, this.mensaje);
    }

    @Override
    public final String toString() {
        return TextUtils.appendIntEnd(new StringBuilder("RpcRespuestaConPerdedoresRow(exito=").append(this.exito).append(", mensaje=").append(this.mensaje).append(", perdedoresCount="), this.perdedoresCount, ")");
    }
}
