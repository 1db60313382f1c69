/*
 * Holds an EstadoArbitrajeUpdate: the integer list puntosEquipo, the flag partidaTerminada and the
 * ints indiceEmpiezaSiguiente and numeroMano, with value-based equals, hashCode and toString.
 * Objects are built either directly or, during deserialization, through the bitmask constructor,
 * which insists that all four elements arrived. The static $childSerializers array supplies the
 * list serializer that EstadoArbitrajeUpdateSerializer uses for puntosEquipo.
 */
package app.lobby;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class EstadoArbitrajeUpdate {
    @NotNull
    public static final EstadoArbitrajeUpdateCompanion Companion;
    /**
     * The array is indexed like the descriptor. Slot 0 holds an ArrayListSerializer of Int for
     * puntosEquipo, and slots 1 to 3 stay null because those primitives are encoded directly.
     */
    @NotNull
    public static final KSerializer[] $childSerializers;
    @NotNull
    public final List<Integer> puntosEquipo;
    public final boolean partidaTerminada;
    public final int indiceEmpiezaSiguiente;
    public final int numeroMano;
    
    public EstadoArbitrajeUpdate(@NotNull final List<Integer> puntosEquipo, final boolean partidaTerminada, final int indiceEmpiezaSiguiente, final int numeroMano) {
        super();
        this.puntosEquipo = puntosEquipo;
        this.partidaTerminada = partidaTerminada;
        this.indiceEmpiezaSiguiente = indiceEmpiezaSiguiente;
        this.numeroMano = numeroMano;
    }
    
    public EstadoArbitrajeUpdate(final int seen0, final int indiceEmpiezaSiguiente, final int numeroMano, final List<Integer> puntosEquipo, final boolean partidaTerminada) {
        // All four elements are required, so seen0 must contain 0xF. A mask of 0xB, for instance,
        // gives 0xB instead of 0xF and throws before any field is assigned.
        if (0xF != (0xF & seen0)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, EstadoArbitrajeUpdateSerializer.INSTANCE.getDescriptor());
        }
        this.puntosEquipo = puntosEquipo;
        this.partidaTerminada = partidaTerminada;
        this.indiceEmpiezaSiguiente = indiceEmpiezaSiguiente;
        this.numeroMano = numeroMano;
    }
    
    @NotNull
    @Override
    public String toString() {
        return "EstadoArbitrajeUpdate(puntosEquipo=" + this.puntosEquipo + ", partidaTerminada=" + this.partidaTerminada + ", indiceEmpiezaSiguiente=" + this.indiceEmpiezaSiguiente + ", numeroMano=" + this.numeroMano + ")";
    }
    
    @Override
    public int hashCode() {
        // The list's own hashCode feeds the result, so equal lists hash alike. Combining with 31
        // in declaration order matches the four fields that equals compares.
        int result = this.puntosEquipo.hashCode();
        result = result * 31 + Boolean.hashCode(this.partidaTerminada);
        result = result * 31 + Integer.hashCode(this.indiceEmpiezaSiguiente);
        result = result * 31 + Integer.hashCode(this.numeroMano);
        return result;
    }
    
    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EstadoArbitrajeUpdate)) {
            return false;
        }
        final EstadoArbitrajeUpdate estadoArbitrajeUpdate = (EstadoArbitrajeUpdate)other;
        return Intrinsics.areEqual((Object)this.puntosEquipo, (Object)estadoArbitrajeUpdate.puntosEquipo) && this.partidaTerminada == estadoArbitrajeUpdate.partidaTerminada && this.indiceEmpiezaSiguiente == estadoArbitrajeUpdate.indiceEmpiezaSiguiente && this.numeroMano == estadoArbitrajeUpdate.numeroMano;
    }
    
    static {
        Companion = new EstadoArbitrajeUpdateCompanion();
        $childSerializers = new KSerializer[] { (KSerializer)new ArrayListSerializer((KSerializer)IntSerializer.INSTANCE), null, null, null };
    }
}
