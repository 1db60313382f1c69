/*
 * Holds one configuration row: a required text key, an optional text value and an optional integer
 * value, built from a bitmask of decoded fields. Bit 1 of seen stands for clave, bit 2 for
 * valorTexto and bit 4 for valorNumero. A missing clave stops construction, while the other two
 * fields become null. Equality and hashing cover all three fields.
 */
package app.online2;

import compose.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ConfigRow {
    public static final ConfigRowCompanion Companion = new ConfigRowCompanion();
    public final String clave;
    public final String valorTexto;
    public final Integer valorNumero;

    /**
     * A field whose bit is clear is stored as null whatever argument is passed, so seen=1 with
     * valorNumero=5 still gives a null valorNumero.
     */
    public ConfigRow(int seen, Integer valorNumero, String clave, String valorTexto) {
        // clave is required
        if (1 != (seen & 1)) {
            // The call throws with both the seen mask and the required mask; the throw after it
            // only ends this path.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ConfigRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clave = clave;
        if ((seen & 2) == 0) {
            this.valorTexto = null;
        } else {
            this.valorTexto = valorTexto;
        }
        if ((seen & 4) == 0) {
            this.valorNumero = null;
        } else {
            this.valorNumero = valorNumero;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConfigRow)) return false;
        ConfigRow configRow = (ConfigRow)obj;
        if (!Intrinsics.areEqual(this.clave, configRow.clave)) return false;
        if (!Intrinsics.areEqual(this.valorTexto, configRow.valorTexto)) return false;
        return Intrinsics.areEqual(this.valorNumero, configRow.valorNumero);
    }

    @Override
    public final int hashCode() {
        // Folds clave, valorTexto and valorNumero with multiplier 31, and a null counts as 0: a
        // clave hash h, no text and the number 5 give (h*31+0)*31+5.
        int result = this.clave.hashCode() * 31;
        String valorTexto = this.valorTexto;
        result = (result + (valorTexto == null ? 0 : valorTexto.hashCode())) * 31;
        Integer valorNumero = this.valorNumero;
        return result + (valorNumero != null ? valorNumero.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ComposeUtils.startBuilder("ConfigRow(clave=", this.clave, ", valorTexto=", this.valorTexto, ", valorNumero=").append(this.valorNumero).append(")").toString();
    }
}
