/*
 * Carries a state update made of a points list, an ended flag and three counters:
 * indiceEmpiezaSiguiente, numeroMano and ply. The mask constructor is the decoding entry and the
 * five-argument one builds an update directly; both assign the same fields. Equality, hash and
 * text form cover all five properties.
 */
package app.online2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import text.TextUtils;

@Serializable
public final class EstadoArbitrajeUpdate {
    /**
     * Five slots in element order; slot 0 holds a serializer built over IntSerializer and the
     * others are null.
     */
    public static final KSerializer[] childSerializers = {new cg.d_2(IntSerializer.INSTANCE, 0), null, null, null, null};
    public static final EstadoArbitrajeUpdateCompanion Companion = new EstadoArbitrajeUpdateCompanion();
    public final int indiceEmpiezaSiguiente;
    public final int numeroMano;
    public final boolean partidaTerminada;
    public final int ply;
    public final List puntosEquipo;

    // All five properties are required: bits 0-4 of the mask must be set.
    public EstadoArbitrajeUpdate(int mask, int indiceEmpiezaSiguiente, int numeroMano, int ply, List puntosEquipo, boolean partidaTerminada) {
        // 31 covers bits 0-4; a mask of 15 means the property at bit 4 was never read, and
        // decoding fails.
        if (31 != (mask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 31, EstadoArbitrajeUpdateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.puntosEquipo = puntosEquipo;
        this.partidaTerminada = partidaTerminada;
        this.indiceEmpiezaSiguiente = indiceEmpiezaSiguiente;
        this.numeroMano = numeroMano;
        this.ply = ply;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // puntosEquipo is compared with equals, which for a List means the same elements in the
        // same order.
        return (obj instanceof EstadoArbitrajeUpdate) && Intrinsics.areEqual(this.puntosEquipo, ((EstadoArbitrajeUpdate) obj).puntosEquipo) && this.partidaTerminada == ((EstadoArbitrajeUpdate) obj).partidaTerminada && this.indiceEmpiezaSiguiente == ((EstadoArbitrajeUpdate) obj).indiceEmpiezaSiguiente && this.numeroMano == ((EstadoArbitrajeUpdate) obj).numeroMano && this.ply == ((EstadoArbitrajeUpdate) obj).ply;
    }

    @Override
    public final int hashCode() {
        // Folds in puntosEquipo, partidaTerminada, indiceEmpiezaSiguiente, numeroMano and ply in
        // that order with multiplier 31; puntosEquipo must be non-null because its hashCode is
        // called directly.
        return Integer.hashCode(this.ply) + TextUtils.hashCombine(this.numeroMano, TextUtils.hashCombine(this.indiceEmpiezaSiguiente, TextUtils.hashCombineBoolean(this.puntosEquipo.hashCode() * 31, 31, this.partidaTerminada), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EstadoArbitrajeUpdate(puntosEquipo=");
        sb.append(this.puntosEquipo);
        sb.append(", partidaTerminada=");
        sb.append(this.partidaTerminada);
        sb.append(", indiceEmpiezaSiguiente=");
        TextUtils.appendIntPair(sb, this.indiceEmpiezaSiguiente, ", numeroMano=", this.numeroMano, ", ply=");
        return TextUtils.appendIntEnd(sb, this.ply, ")");
    }

    public EstadoArbitrajeUpdate(int indiceEmpiezaSiguiente, int numeroMano, int ply, List puntosEquipo, boolean partidaTerminada) {
        // puntosEquipo is the only parameter that can be null, so it is the one checked; the list
        // is stored without a copy.
        Intrinsics.checkNotNullParameter(puntosEquipo, "puntosEquipo");
        this.puntosEquipo = puntosEquipo;
        this.partidaTerminada = partidaTerminada;
        this.indiceEmpiezaSiguiente = indiceEmpiezaSiguiente;
        this.numeroMano = numeroMano;
        this.ply = ply;
    }
}
