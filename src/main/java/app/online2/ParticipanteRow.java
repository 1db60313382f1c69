/*
 * Serializable row for one participant, built from decoded input in which only username is
 * required. A clear presence bit for semilla yields null, and a clear bit for estado yields the
 * text inscrito. Equality, hash and text form cover all three fields.
 */
package app.online2;

import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class ParticipanteRow {

    @NotNull
    public static final ParticipanteRowCompanion Companion = new ParticipanteRowCompanion();

    @NotNull
    public final String estado;

    @Nullable
    public final Integer semilla;

    @NotNull
    public final String username;

    // Bits of seen mark the fields present in the decoded input; username is required
    public ParticipanteRow(int seen, Integer semilla, String username, String estado) {
        // Bit 1 marks username. Without it, decoding fails through throwMissingFieldException
        // before any field is set.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ParticipanteRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.username = username;
        if ((seen & 2) == 0) {
            this.semilla = null;
        } else {
            this.semilla = semilla;
        }
        // Example: seen 5 has bits 1 and 4 but not 2, which gives the decoded username and estado
        // with semilla null.
        if ((seen & 4) == 0) {
            this.estado = "inscrito";
        } else {
            this.estado = estado;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParticipanteRow)) {
            return false;
        }
        ParticipanteRow participanteRow = (ParticipanteRow) other;
        return Intrinsics.areEqual(this.username, participanteRow.username) && Intrinsics.areEqual(this.semilla, participanteRow.semilla) && Intrinsics.areEqual(this.estado, participanteRow.estado);
    }

    public final int hashCode() {
        int hash = this.username.hashCode() * 31;
        Integer num = this.semilla;
        // A null semilla adds 0, so a null seed and a seed of 0 hash alike even though equals
        // tells them apart.
        return this.estado.hashCode() + ((hash + (num == null ? 0 : num.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParticipanteRow(username=");
        sb.append(this.username);
        sb.append(", semilla=");
        sb.append(this.semilla);
        sb.append(", estado=");
        return LogUtils.finishValue(sb, this.estado, ")");
    }
}
