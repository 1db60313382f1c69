/*
 * Holds the six-field result of marking a player ready as an immutable value with value semantics.
 * The bitmask constructor fills each field from its argument only when that field's bit in seen1
 * is set, and otherwise uses a fixed default. equals, hashCode and toString all cover the same six
 * fields, so two rows built from the same present values compare and hash alike.
 */
package app.online2;

import app.ui.compose.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class MarcarListoRow {
    public static final PartidaSerializerCompanion Companion = new PartidaSerializerCompanion();
    public final boolean exito;
    @NotNull
    public final String mensaje;
    public final boolean ambosListos;
    public final int listos;
    public final int total;
    public final boolean soyHost;

    /**
     * Bits of seen1 follow field declaration order, not parameter order: 1 exito, 2 mensaje, 4
     * ambosListos, 8 listos, 16 total, 32 soyHost. For seen1 = 3 only exito and mensaje take their
     * arguments, and listos and total become 0 whatever was passed.
     */
    public MarcarListoRow(int seen1, int listos, int total, String mensaje, boolean exito, boolean ambosListos, boolean soyHost) {
        if ((seen1 & 1) == 0) {
            this.exito = false;
        } else {
            this.exito = exito;
        }

        if ((seen1 & 2) == 0) {
            this.mensaje = "";
        } else {
            this.mensaje = mensaje;
        }

        if ((seen1 & 4) == 0) {
            this.ambosListos = false;
        } else {
            this.ambosListos = ambosListos;
        }

        if ((seen1 & 8) == 0) {
            this.listos = 0;
        } else {
            this.listos = listos;
        }

        if ((seen1 & 16) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }

        if ((seen1 & 32) == 0) {
            this.soyHost = false;
        } else {
            this.soyHost = soyHost;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MarcarListoRow)) {
            return false;
        } else if (this.exito != ((MarcarListoRow)other).exito) {
            return false;
        } else if (!Intrinsics.areEqual(this.mensaje, ((MarcarListoRow)other).mensaje)) {
            return false;
        } else if (this.ambosListos != ((MarcarListoRow)other).ambosListos) {
            return false;
        } else if (this.listos != ((MarcarListoRow)other).listos) {
            return false;
        } else if (this.total != ((MarcarListoRow)other).total) {
            return false;
        } else {
            return this.soyHost == ((MarcarListoRow)other).soyHost;
        }
    }

    @Override
    public int hashCode() {
        // Every field that equals compares feeds the hash, mensaje included, so equal rows hash
        // alike.
        int result = HashUtils.combineBoolean(b2.a_2.b(Boolean.hashCode(this.exito) * 31, 31, this.mensaje), 31, this.ambosListos);
        result = HashUtils.combine(this.listos, result, 31);
        result = HashUtils.combine(this.total, result, 31);
        return result + Boolean.hashCode(this.soyHost);
    }

    @NotNull
    public String toString() {
        return "MarcarListoRow(exito=" + this.exito + ", mensaje=" + this.mensaje + ", ambosListos=" + this.ambosListos + ", listos=" + this.listos + ", total=" + this.total + ", soyHost=" + this.soyHost + ")";
    }
}
