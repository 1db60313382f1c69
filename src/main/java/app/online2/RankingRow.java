/*
 * Holds one decoded ranking row and converts it to a RankingEntry. The mask constructor takes one
 * bit per field and requires only username. It fills absent counts with 0 and absent porcentaje
 * and posicion with null. toRankingEntry turns the loosely typed percentage into a double, narrows
 * the position to an int and flags the row that belongs to the given user. equals, hashCode and
 * toString cover the same six fields.
 */
package app.online2;

import app.model.RankingEntry;
import app.ui.compose.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

@Serializable
public final class RankingRow {
    public static final RankingRowCompanion Companion = new RankingRowCompanion();
    public final String username;
    public final int partidasJugadas;
    public final int partidasGanadas;
    /**
     * Kept as a raw JSON element rather than a number. toRankingEntry reads its text content, so
     * both 62.5 and "62.5" parse to 62.5.
     */
    public final JsonElement porcentaje;
    /**
     * Nullable. toRankingEntry narrows it from long to int.
     */
    public final Long posicion;
    public final int faltanPartidas;

    /**
     * Bits 1 to 32 follow field order, from username through faltanPartidas. For example, seen = 1
     * | 8 gives a row with username and porcentaje taken from the arguments, while both counts and
     * faltanPartidas are 0 and posicion is null.
     */
    public RankingRow(int seen, String username, int partidasJugadas, int partidasGanadas, JsonElement porcentaje, Long posicion, int faltanPartidas) {
        // Only the username is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RankingRowSerializer.INSTANCE.getDescriptor());
            // Never reached, because throwMissingFieldException throws. The statement ends the
            // branch for Java's flow analysis, which keeps the final-field assignments below
            // valid.
            throw null;
        }
        this.username = username;
        if ((seen & 2) == 0) {
            this.partidasJugadas = 0;
        } else {
            this.partidasJugadas = partidasJugadas;
        }
        if ((seen & 4) == 0) {
            this.partidasGanadas = 0;
        } else {
            this.partidasGanadas = partidasGanadas;
        }
        if ((seen & 8) == 0) {
            this.porcentaje = null;
        } else {
            this.porcentaje = porcentaje;
        }
        if ((seen & 16) == 0) {
            this.posicion = null;
        } else {
            this.posicion = posicion;
        }
        if ((seen & 32) == 0) {
            this.faltanPartidas = 0;
        } else {
            this.faltanPartidas = faltanPartidas;
        }
    }

    // The percentage arrives as a JSON primitive; anything unparsable counts as 0
    public final RankingEntry toRankingEntry(String currentUsername) {
        double d;
        JsonElement porcentaje = this.porcentaje;
        String content;
        Double parseDouble;
        // A JSON null is a JsonPrimitive whose content "null" does not parse, and objects or
        // arrays are not primitives at all, so each of these gives 0.0.
        JsonPrimitive jsonPrimitive = porcentaje instanceof JsonPrimitive ? (JsonPrimitive) porcentaje : null;
        if (jsonPrimitive != null && (content = jsonPrimitive.getContent()) != null && (parseDouble = StringsKt.toDoubleOrNull(content)) != null) {
            d = parseDouble;
        } else {
            d = 0.0d;
        }
        Long posicion = this.posicion;
        // The (int) cast keeps the low 32 bits, so any position within int range is unchanged. A
        // null position stays null.
        Integer valueOf = posicion != null ? Integer.valueOf((int) posicion.longValue()) : null;
        // The comparison is exact and case-sensitive, and a null currentUsername marks no row as
        // the current user.
        boolean esUsuarioActual = currentUsername != null && Intrinsics.areEqual(this.username, currentUsername);
        return new RankingEntry(this.username, this.partidasJugadas, this.partidasGanadas, d, valueOf, this.faltanPartidas, esUsuarioActual);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankingRow)) {
            return false;
        }
        RankingRow rankingRow = (RankingRow) obj;
        if (!Intrinsics.areEqual(this.username, rankingRow.username)) {
            return false;
        }
        if (this.partidasJugadas != rankingRow.partidasJugadas) {
            return false;
        }
        if (this.partidasGanadas != rankingRow.partidasGanadas) {
            return false;
        }
        if (!Intrinsics.areEqual(this.porcentaje, rankingRow.porcentaje)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posicion, rankingRow.posicion)) {
            return false;
        }
        return this.faltanPartidas == rankingRow.faltanPartidas;
    }

    /**
     * Folds in the same fields that equals compares, in the same order, with multiplier 31. A null
     * porcentaje or posicion contributes 0.
     */
    public final int hashCode() {
        int partial = ComposeUtils.combineInt(this.partidasGanadas, ComposeUtils.combineInt(this.partidasJugadas, this.username.hashCode() * 31, 31), 31);
        JsonElement porcentaje = this.porcentaje;
        int hashCode = (partial + (porcentaje == null ? 0 : porcentaje.hashCode())) * 31;
        Long posicion = this.posicion;
        return Integer.hashCode(this.faltanPartidas) + ((hashCode + (posicion != null ? posicion.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RankingRow(username=");
        sb.append(this.username);
        sb.append(", partidasJugadas=");
        sb.append(this.partidasJugadas);
        sb.append(", partidasGanadas=");
        sb.append(this.partidasGanadas);
        sb.append(", porcentaje=");
        sb.append(this.porcentaje);
        sb.append(", posicion=");
        sb.append(this.posicion);
        sb.append(", faltanPartidas=");
        sb.append(this.faltanPartidas);
        sb.append(")");
        return sb.toString();
    }
}
