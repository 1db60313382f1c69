/*
 * Holds the reply of an RpcRespuestaRow, a flag exito and a string mensaje, with value-based
 * equals, hashCode and toString over both. It is built only through the bitmask constructor used
 * in deserialization.
 */
package app.lobby;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class RpcRespuestaRow {
    @NotNull
    public static final RpcRespuestaRowCompanion Companion;
    public final boolean exito;
    @NotNull
    public final String mensaje;
    
    public RpcRespuestaRow(final int seen0, final String mensaje, final boolean exito) {
        // Both elements are required, so 0x3 & seen0 must equal 0x3. A mask of 0x1 or 0x2 throws a
        // missing-field exception before either field is set. The parameter order is mensaje
        // before exito.
        if (0x3 != (0x3 & seen0)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, RpcRespuestaRowSerializer.INSTANCE.getDescriptor());
        }
        this.exito = exito;
        this.mensaje = mensaje;
    }
    
    @NotNull
    @Override
    public String toString() {
        return "RpcRespuestaRow(exito=" + this.exito + ", mensaje=" + this.mensaje + ")";
    }
    
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.exito);
        result = result * 31 + this.mensaje.hashCode();
        return result;
    }
    
    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RpcRespuestaRow)) {
            return false;
        }
        final RpcRespuestaRow rpcRespuestaRow = (RpcRespuestaRow)other;
        // The flag is checked first, so a different exito returns false without comparing the
        // strings.
        return this.exito == rpcRespuestaRow.exito && Intrinsics.areEqual((Object)this.mensaje, (Object)rpcRespuestaRow.mensaje);
    }
    
    static {
        Companion = new RpcRespuestaRowCompanion();
    }
}
