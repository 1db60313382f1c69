/*
 * Immutable record of a configuration key with an optional text value and an optional number
 * value. It is built from a presence bit mask, and it is compared, hashed and printed by all three
 * fields.
 */
package app.lobby;

import app.state.DataClassHelpers;

@gc.g_2
public final class ConfigRow {
    public static final ConfigRowCompanion Companion = new ConfigRowCompanion();
    public final String clave;
    public final String valorTexto;
    public final Integer valorNumero;

    /**
     * Bit 1 of mask marks clave as present and is required; without it the constructor never
     * completes. Bits 2 and 4 mark valorTexto and valorNumero, and a clear bit forces the field to
     * null even if an argument was passed. For example, mask 3 keeps the text and drops the
     * number.
     */
    public ConfigRow(int mask, String clave, String valorTexto, Integer valorNumero) {
        if (1 != (mask & 1)) {
            kc.c1_2.j(mask, 1, ConfigRowSerializer.INSTANCE.a());
            throw null;
        }
        this.clave = clave;
        if ((mask & 2) == 0) {
            this.valorTexto = null;
        } else {
            this.valorTexto = valorTexto;
        }
        if ((mask & 4) == 0) {
            this.valorNumero = null;
        } else {
            this.valorNumero = valorNumero;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigRow)) {
            return false;
        }
        ConfigRow configRow = (ConfigRow) other;
        return s8.l_2.b(this.clave, configRow.clave) && s8.l_2.b(this.valorTexto, configRow.valorTexto) && s8.l_2.b(this.valorNumero, configRow.valorNumero);
    }

    @Override
    public int hashCode() {
        // clave is hashed without a null check, while each optional field adds 0 when null. So a
        // row holding only a key hashes to 961 times the key's hash.
        int claveHash = this.clave.hashCode() * 31;
        String valorTexto = this.valorTexto;
        int textoHash = (claveHash + (valorTexto == null ? 0 : valorTexto.hashCode())) * 31;
        Integer valorNumero = this.valorNumero;
        return textoHash + (valorNumero != null ? valorNumero.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = DataClassHelpers.startString("ConfigRow(clave=", this.clave, ", valorTexto=", this.valorTexto, ", valorNumero=");
        builder.append(this.valorNumero);
        builder.append(")");
        return builder.toString();
    }
}
