/*
 * Holds eighteen values of one row: three required strings (id, nombre and estado) and fifteen
 * that fall back to fixed defaults when absent. The mask constructor is the decoding entry,
 * reached through the serializer the companion returns. equals, hashCode and toString walk the
 * properties in the same order as the constructor parameters, so a new property has to be added in
 * all four places to keep them consistent.
 */
package app.online2;

import hashing.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import text.TextUtils;

@Serializable
public final class TorneoRow {
    public static final TorneoRowCompanion Companion = new TorneoRowCompanion();
    /**
     * Fields are declared out of mask order; the constructor maps cupo to bit 4, and the other
     * fields as listed there.
     */
    public final int cupo;

    public final String id;
    public final int inscripcionMonedas;
    public final int inscritos;
    public final String iniciaEn;
    public final String miEstado;
    public final String miPartidaId;
    /**
     * miSemilla is a boxed Integer so it can be null, which is its value when bit 12 is clear.
     */
    public final Integer miSemilla;
    public final String nombre;
    public final boolean puedoAceptar;
    public final boolean puedoInscribirme;
    /**
     * puntosParaGanar defaults to 100 when bit 17 is clear.
     */
    public final int puntosParaGanar;
    public final String ganadorUsername;
    public final String estado;
    /**
     * esPrivado defaults to true, unlike the other booleans, which default to false.
     */
    public final boolean esPrivado;

    public final int rondaActual;
    public final String variante;
    public final boolean usaPozo;

    // Bits 0-2 of the mask (id, nombre, estado) are required; the other bits select the decoded value over the default.
    public TorneoRow(int mask, String id, String nombre, String estado, String variante, int cupo, int inscritos, int inscripcionMonedas, boolean esPrivado, String iniciaEn, int rondaActual, String ganadorUsername, String miEstado, Integer miSemilla, boolean puedoAceptar, boolean puedoInscribirme, String miPartidaId, boolean usaPozo, int puntosParaGanar) {
        // 7 covers bits 0-2, so a mask of 5 lacks nombre and decoding fails.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, TorneoRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.nombre = nombre;
        this.estado = estado;
        // From here on, each bit n from 3 to 17 picks the passed argument over a fixed default,
        // with the bits following the parameter order after estado.
        if ((mask & 8) == 0) {
            // Example: mask 7 gives variante DOBLE_SEIS, esPrivado true, puntosParaGanar 100, zero
            // counters, false for the other flags and null for the optional strings and miSemilla.
            this.variante = "DOBLE_SEIS";
        } else {
            this.variante = variante;
        }
        if ((mask & 16) == 0) {
            this.cupo = 0;
        } else {
            this.cupo = cupo;
        }
        if ((mask & 32) == 0) {
            this.inscritos = 0;
        } else {
            this.inscritos = inscritos;
        }
        if ((mask & 64) == 0) {
            this.inscripcionMonedas = 0;
        } else {
            this.inscripcionMonedas = inscripcionMonedas;
        }
        if ((mask & 128) == 0) {
            // Example: mask 7 | 128 = 135 with esPrivado false passed stores false, while mask 7
            // stores true whatever the argument.
            this.esPrivado = true;
        } else {
            this.esPrivado = esPrivado;
        }
        if ((mask & 256) == 0) {
            this.iniciaEn = null;
        } else {
            this.iniciaEn = iniciaEn;
        }
        if ((mask & 512) == 0) {
            this.rondaActual = 0;
        } else {
            this.rondaActual = rondaActual;
        }
        // ganadorUsername, miEstado and miPartidaId all default to null, unlike variante, which
        // defaults to DOBLE_SEIS.
        if ((mask & 1024) == 0) {
            this.ganadorUsername = null;
        } else {
            this.ganadorUsername = ganadorUsername;
        }
        if ((mask & 2048) == 0) {
            this.miEstado = null;
        } else {
            this.miEstado = miEstado;
        }
        if ((mask & 4096) == 0) {
            this.miSemilla = null;
        } else {
            this.miSemilla = miSemilla;
        }
        if ((mask & 8192) == 0) {
            this.puedoAceptar = false;
        } else {
            this.puedoAceptar = puedoAceptar;
        }
        if ((mask & 16384) == 0) {
            this.puedoInscribirme = false;
        } else {
            this.puedoInscribirme = puedoInscribirme;
        }
        if ((32768 & mask) == 0) {
            this.miPartidaId = null;
        } else {
            this.miPartidaId = miPartidaId;
        }
        if ((65536 & mask) == 0) {
            this.usaPozo = false;
        } else {
            this.usaPozo = usaPozo;
        }
        // 131072 is bit 17, the highest bit used, so a row with every property present has mask
        // 262143.
        if ((mask & 131072) == 0) {
            this.puntosParaGanar = 100;
        } else {
            this.puntosParaGanar = puntosParaGanar;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares every property in constructor order; the strings and the boxed miSemilla go
        // through Intrinsics.areEqual, so two nulls count as equal.
        if (!(obj instanceof TorneoRow) || !Intrinsics.areEqual(this.id, ((TorneoRow) obj).id) || !Intrinsics.areEqual(this.nombre, ((TorneoRow) obj).nombre) || !Intrinsics.areEqual(this.estado, ((TorneoRow) obj).estado) || !Intrinsics.areEqual(this.variante, ((TorneoRow) obj).variante) || this.cupo != ((TorneoRow) obj).cupo || this.inscritos != ((TorneoRow) obj).inscritos || this.inscripcionMonedas != ((TorneoRow) obj).inscripcionMonedas || this.esPrivado != ((TorneoRow) obj).esPrivado || !Intrinsics.areEqual(this.iniciaEn, ((TorneoRow) obj).iniciaEn) || this.rondaActual != ((TorneoRow) obj).rondaActual || !Intrinsics.areEqual(this.ganadorUsername, ((TorneoRow) obj).ganadorUsername) || !Intrinsics.areEqual(this.miEstado, ((TorneoRow) obj).miEstado) || !Intrinsics.areEqual(this.miSemilla, ((TorneoRow) obj).miSemilla) || this.puedoAceptar != ((TorneoRow) obj).puedoAceptar || this.puedoInscribirme != ((TorneoRow) obj).puedoInscribirme || !Intrinsics.areEqual(this.miPartidaId, ((TorneoRow) obj).miPartidaId) || this.usaPozo != ((TorneoRow) obj).usaPozo || this.puntosParaGanar != ((TorneoRow) obj).puntosParaGanar) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, relying on id being non-null, while the other three
        // strings go through LogUtils.hashCombine with multiplier 31.
        int hashStrings = LogUtils.hashCombine(LogUtils.hashCombine(LogUtils.hashCombine(this.id.hashCode() * 31, 31, this.nombre), 31, this.estado), 31, this.variante);
        int hashCupo = TextUtils.hashCombine(this.cupo, hashStrings, 31);
        int hashInscritos = TextUtils.hashCombine(this.inscritos, hashCupo, 31);
        int hashPrivado = TextUtils.hashCombineBoolean(TextUtils.hashCombine(this.inscripcionMonedas, hashInscritos, 31), 31, this.esPrivado);
        String iniciaEn = this.iniciaEn;
        // Nullable strings and miSemilla add 0 when null, and the running value is multiplied by
        // 31 before the next property.
        int hashIniciaEn = (hashPrivado + (iniciaEn == null ? 0 : iniciaEn.hashCode())) * 31;
        int hashRonda = TextUtils.hashCombine(this.rondaActual, hashIniciaEn, 31);
        String ganadorUsername = this.ganadorUsername;
        int hashGanador = (hashRonda + (ganadorUsername == null ? 0 : ganadorUsername.hashCode())) * 31;
        String miEstado = this.miEstado;
        int hashMiEstado = (hashGanador + (miEstado == null ? 0 : miEstado.hashCode())) * 31;
        Integer miSemilla = this.miSemilla;
        int hashPuedo = TextUtils.hashCombineBoolean(TextUtils.hashCombineBoolean((hashMiEstado + (miSemilla == null ? 0 : miSemilla.hashCode())) * 31, 31, this.puedoAceptar), 31, this.puedoInscribirme);
        String miPartidaId = this.miPartidaId;
        int hashPozo = TextUtils.hashCombineBoolean((hashPuedo + (miPartidaId != null ? miPartidaId.hashCode() : 0)) * 31, 31, this.usaPozo);
        // puntosParaGanar is added last with no further multiply, which closes the chain.
        return Integer.hashCode(this.puntosParaGanar) + hashPozo;
    }

    @Override
    public final String toString() {
        // Properties are printed in constructor order, and StringBuilder.append prints nulls as
        // null.
        StringBuilder sb = TextUtils.newBuilder("TorneoRow(id=", this.id, ", nombre=", this.nombre, ", estado=");
        sb.append(this.estado);
        sb.append(", variante=");
        sb.append(this.variante);
        sb.append(", cupo=");
        TextUtils.appendIntPair(sb, this.cupo, ", inscritos=", this.inscritos, ", inscripcionMonedas=");
        sb.append(this.inscripcionMonedas);
        sb.append(", esPrivado=");
        sb.append(this.esPrivado);
        sb.append(", iniciaEn=");
        sb.append(this.iniciaEn);
        sb.append(", rondaActual=");
        sb.append(this.rondaActual);
        sb.append(", ganadorUsername=");
        TextUtils.appendPair(sb, this.ganadorUsername, ", miEstado=", this.miEstado, ", miSemilla=");
        sb.append(this.miSemilla);
        sb.append(", puedoAceptar=");
        sb.append(this.puedoAceptar);
        sb.append(", puedoInscribirme=");
        sb.append(this.puedoInscribirme);
        sb.append(", miPartidaId=");
        sb.append(this.miPartidaId);
        sb.append(", usaPozo=");
        sb.append(this.usaPozo);
        sb.append(", puntosParaGanar=");
        sb.append(this.puntosParaGanar);
        sb.append(")");
        return sb.toString();
    }
}
