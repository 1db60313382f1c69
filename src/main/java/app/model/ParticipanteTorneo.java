/*
 * Represents a tournament entrant with required username and estado strings and an optional
 * integer semilla. Equality compares all three fields, tolerating a null semilla. hashCode is
 * written out in full below.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import util.LogUtils;

public final class ParticipanteTorneo {

    public final String username;
    /**
     * Nullable; a participant without a semilla still compares and hashes normally.
     */
    public final Integer semilla;
    public final String estado;

    public ParticipanteTorneo(String username, Integer semilla, String estado) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(estado, "estado");
        this.username = username;
        this.semilla = semilla;
        this.estado = estado;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParticipanteTorneo)) {
            return false;
        }
        ParticipanteTorneo participanteTorneo = (ParticipanteTorneo) obj;
        if (!Intrinsics.areEqual(this.username, participanteTorneo.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.semilla, participanteTorneo.semilla)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estado, participanteTorneo.estado)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int semillaHash;
        int hashCode = this.username.hashCode() * 31;
        Integer num = this.semilla;
        // A null semilla contributes 0, agreeing with areEqual treating two nulls as equal.
        if (num == null) {
            semillaHash = 0;
        } else {
            semillaHash = num.hashCode();
        }
        // Computes (username.hashCode() * 31 + s) * 31 + estado.hashCode(), where s is
        // semilla.hashCode(), or 0 when semilla is null. With semilla null this is
        // username.hashCode() * 961 + estado.hashCode(). Overflow wraps as in normal int
        // arithmetic.
        return this.estado.hashCode() + ((hashCode + semillaHash) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParticipanteTorneo(username=");
        sb.append(this.username);
        sb.append(", semilla=");
        sb.append(this.semilla);
        sb.append(", estado=");
        return LogUtils.closeBuilder(sb, this.estado, ")");
    }
}
