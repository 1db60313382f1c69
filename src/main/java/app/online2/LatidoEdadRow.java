/*
 * Decoded row holding a jugadorId string and two integers, indice and edadSeg. All three fields
 * are required: construction fails unless the low three bits of seen are all set, so no field is
 * ever left at a default. Equality and hashing then use all three fields.
 */
package app.online2;

import compose.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LatidoEdadRow {
    public static final LatidoEdadRowCompanion Companion = new LatidoEdadRowCompanion();
    public final String jugadorId;
    public final int indice;
    public final int edadSeg;

    public LatidoEdadRow(int seen, int indice, int edadSeg, String jugadorId) {
        // all three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, LatidoEdadRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.jugadorId = jugadorId;
        this.indice = indice;
        this.edadSeg = edadSeg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LatidoEdadRow)) return false;
        LatidoEdadRow latidoEdadRow = (LatidoEdadRow)obj;
        if (!Intrinsics.areEqual(this.jugadorId, latidoEdadRow.jugadorId)) return false;
        if (this.indice != latidoEdadRow.indice) return false;
        return this.edadSeg == latidoEdadRow.edadSeg;
    }

    @Override
    public final int hashCode() {
        // Folds jugadorId's hash times 31 with indice, then adds edadSeg's hash with no trailing
        // multiply.
        return Integer.hashCode(this.edadSeg) + ComposeUtils.hashCombineInt(this.indice, this.jugadorId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendClose(new StringBuilder("LatidoEdadRow(jugadorId=").append(this.jugadorId).append(", indice=").append(this.indice)
                .append(", edadSeg="), this.edadSeg, ")");
    }
}
