/*
 * Holds one serializable detail record of five values: a usaPozo flag, an optional variante, an
 * optional puntosParaGanar, and the lists cruces and participantes. The bitmask constructor takes
 * each field from its argument when that element's bit is set and from a fixed default when it is
 * not, so a decoder can pass along only what it read. The static serializers array gives element
 * serializers by element position. equals, hashCode and toString all cover the same five fields in
 * the same order.
 */
package app.online2;

import app.ui.compose.ComposeUtils;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class DetalleRow {
    /**
     * Companion instance, typed as ExitoResultCompanion, set once in the static initializer before
     * the serializers array is built.
     */
    public static final ExitoResultCompanion Companion;
    public static final KSerializer[] serializers;
    public final List cruces;
    public final List participantes;
    public final Integer puntosParaGanar;
    public final String variante;
    public final boolean usaPozo;

    static {
        ExitoResultCompanion exitoResultCompanion = new ExitoResultCompanion();
        Companion = exitoResultCompanion;
        // list serializers for cruces and participantes
        serializers = new KSerializer[]{null, null, null, new cg.d_2(CruceRowSerializer.INSTANCE, 0), new cg.d_2(ParticipanteRowSerializer.INSTANCE, 0)};
    }

    /**
     * Bit 1 selects usaPozo, 2 variante, 4 puntosParaGanar, 8 cruces and 16 participantes. Unset
     * bits give false, null, null and the shared empty list. For example, a mask of 9 keeps z and
     * list, leaves variante and puntosParaGanar null, and sets participantes to the empty list.
     */
    public DetalleRow(int i, boolean z, String str, Integer num, List list, List list2) {
        this.usaPozo = (i & 1) == 0 ? false : z;
        if ((i & 2) == 0) {
            this.variante = null;
        } else {
            this.variante = str;
        }
        if ((i & 4) == 0) {
            this.puntosParaGanar = null;
        } else {
            this.puntosParaGanar = num;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((i & 8) == 0) {
            this.cruces = emptyList;
        } else {
            this.cruces = list;
        }
        if ((i & 16) == 0) {
            this.participantes = emptyList;
        } else {
            this.participantes = list2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetalleRow)) {
            return false;
        }
        DetalleRow detalleRow = (DetalleRow) obj;
        if (this.usaPozo != detalleRow.usaPozo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variante, detalleRow.variante)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.puntosParaGanar, detalleRow.puntosParaGanar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cruces, detalleRow.cruces)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participantes, detalleRow.participantes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.usaPozo) * 31;
        String str = this.variante;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.puntosParaGanar;
        int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 31;
        // The running hash is multiplied by 31 after each field, so the order usaPozo, variante,
        // puntosParaGanar, cruces, participantes matters. A null variante or puntosParaGanar
        // contributes 0, and participantes is added last without a further multiply.
        int hashCombineHashable = ComposeUtils.hashCombineHashable(this.cruces, hashCode3, 31);
        return this.participantes.hashCode() + hashCombineHashable;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DetalleRow(usaPozo=");
        sb.append(this.usaPozo);
        sb.append(", variante=");
        sb.append(this.variante);
        sb.append(", puntosParaGanar=");
        sb.append(this.puntosParaGanar);
        sb.append(", cruces=");
        sb.append(this.cruces);
        sb.append(", participantes=");
        sb.append(this.participantes);
        sb.append(")");
        return sb.toString();
    }
}
