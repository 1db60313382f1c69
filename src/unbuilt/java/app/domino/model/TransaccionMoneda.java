/*
 * Immutable record of one currency movement: id, user, kind, amount, balance before and after,
 * optional description and creation text. Value equality covers all eight fields, and hashCode
 * walks them in the same order. Direct construction takes any values. The mask constructor used by
 * TransaccionMonedaSerializer builds an instance only when all eight field bits are set, and
 * Companion returns that serializer.
 */
package app.domino.model;

import app.state.HashUtil;

import kc.c1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Una transacción individual de moneda.
 */
@gc.g_2
public final class TransaccionMoneda {

    public static final TransaccionMonedaCompanion Companion = new TransaccionMonedaCompanion();

    public final long id;
    public final String usuarioId;
    public final String tipo;
    public final int cantidad;
    public final int saldoAntes;
    public final int saldoDespues;
    /**
     * hashCode guards only this field against null, and the serializer writes and reads it apart
     * from the other strings.
     */
    public final String descripcion;
    public final String creadoEn;

    // Usado por el deserializador; seenFields marca los campos leídos.
    public TransaccionMoneda(int seenFields,
                             long id,
                             String usuarioId,
                             String tipo,
                             int cantidad,
                             int saldoAntes,
                             int saldoDespues,
                             String descripcion,
                             String creadoEn) {
        // 0xFF has one bit for each of the eight fields, from 0x1 for id to 0x80 for creadoEn. A
        // stream without creadoEn gives seen 0x7F; 0x7F & 0xFF = 0x7F, not 0xFF, so construction
        // stops even though seven fields arrived.
        if ((0xFF & seenFields) != 0xFF) {
            c1_2.j(seenFields, 0xFF,
                    TransaccionMonedaSerializer.INSTANCE.a());
            throw null;
        }
        this.id = id;
        this.usuarioId = usuarioId;
        this.tipo = tipo;
        this.cantidad = cantidad;
        this.saldoAntes = saldoAntes;
        this.saldoDespues = saldoDespues;
        this.descripcion = descripcion;
        this.creadoEn = creadoEn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TransaccionMoneda))
            return false;
        TransaccionMoneda tx = (TransaccionMoneda) other;
        if (this.id != tx.id)
            return false;
        if (!Intrinsics.areEqual(this.usuarioId, tx.usuarioId))
            return false;
        if (!Intrinsics.areEqual(this.tipo, tx.tipo))
            return false;
        if (this.cantidad != tx.cantidad)
            return false;
        if (this.saldoAntes != tx.saldoAntes)
            return false;
        if (this.saldoDespues != tx.saldoDespues)
            return false;
        if (!Intrinsics.areEqual(this.descripcion, tx.descripcion))
            return false;
        return Intrinsics.areEqual(this.creadoEn, tx.creadoEn);
    }

    @Override
    public int hashCode() {
        // id is a long, so Long.hashCode folds its high and low 32 bits into one int first;
        // usuarioId and tipo follow in declaration order.
        int result = HashUtil.combineString(
                HashUtil.combineString(Long.hashCode(this.id) * 31, 31, this.usuarioId), 31, this.tipo);
        result = HashUtil.combineInt(this.cantidad, result, 31);
        result = HashUtil.combineInt(this.saldoAntes, result, 31);
        result = HashUtil.combineInt(this.saldoDespues, result, 31);
        String descripcion = this.descripcion;
        // descripcion adds 0 when null, so a transaction without a description still hashes.
        result = (result + (descripcion == null ? 0 : descripcion.hashCode())) * 31;
        return this.creadoEn.hashCode() + result;
    }

    @Override
    public String toString() {
        return "TransaccionMoneda(id=" + this.id
                + ", usuarioId=" + this.usuarioId
                + ", tipo=" + this.tipo
                + ", cantidad=" + this.cantidad
                + ", saldoAntes=" + this.saldoAntes
                + ", saldoDespues=" + this.saldoDespues
                + ", descripcion=" + this.descripcion
                + ", creadoEn=" + this.creadoEn + ")";
    }

    /**
     * Builds a transaction with no field bookkeeping; descripcion may be given as null.
     */
    public TransaccionMoneda(long id,
                             String usuarioId,
                             String tipo,
                             int cantidad,
                             int saldoAntes,
                             int saldoDespues,
                             String descripcion,
                             String creadoEn) {
        this.id = id;
        this.usuarioId = usuarioId;
        this.tipo = tipo;
        this.cantidad = cantidad;
        this.saldoAntes = saldoAntes;
        this.saldoDespues = saldoDespues;
        this.descripcion = descripcion;
        this.creadoEn = creadoEn;
    }
}
