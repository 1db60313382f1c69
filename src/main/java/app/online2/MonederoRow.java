/*
 * Serializable row that holds a user id, an integer saldo and an actualizadoEn string. Decoded
 * input goes through a constructor that demands all three fields. Equality, hash and text form
 * cover the same three fields, and the companion exposes the serializer.
 */
package app.online2;

import app.ui.compose.HashHelper;
import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class MonederoRow {

    @NotNull
    public static final MonederoRowCompanion Companion = new MonederoRowCompanion();

    @NotNull
    public final String actualizadoEn;
    public final int saldo;

    @NotNull
    public final String usuarioId;

    // All three fields are required in the decoded input
    public MonederoRow(int seen, int saldo, String usuarioId, String actualizadoEn) {
        // 7 covers the three low bits. For example, seen 5 gives 5 & 7 = 5, so the check fails and
        // throwMissingFieldException reports the gap against the serializer's descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, MonederoRowSerializer.INSTANCE.getDescriptor());
            // Ends this branch so that no field is assigned after a missing-field report.
            throw null;
        }
        this.usuarioId = usuarioId;
        this.saldo = saldo;
        this.actualizadoEn = actualizadoEn;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonederoRow)) {
            return false;
        }
        MonederoRow monederoRow = (MonederoRow) other;
        return Intrinsics.areEqual(this.usuarioId, monederoRow.usuarioId) && this.saldo == monederoRow.saldo && Intrinsics.areEqual(this.actualizadoEn, monederoRow.actualizadoEn);
    }

    public final int hashCode() {
        return this.actualizadoEn.hashCode() + HashHelper.combineInt(this.saldo, this.usuarioId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MonederoRow(usuarioId=");
        sb.append(this.usuarioId);
        sb.append(", saldo=");
        sb.append(this.saldo);
        sb.append(", actualizadoEn=");
        return LogUtils.finishValue(sb, this.actualizadoEn, ")");
    }
}
