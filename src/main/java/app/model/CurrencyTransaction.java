/*
 * Holds one record of a currency movement for a user: an id, the user id, a type string, the
 * amount, the balances before and after, an optional description and a creation time string. Code
 * builds it with the plain constructor. CurrencyTransactionSerializer.d uses the second
 * constructor and passes a bit mask of the fields it decoded. equals, hashCode and toString cover
 * all eight fields, and toString labels them with the same Spanish names the serializer registers.
 */
package app.model;

import app.ui.compose.DataClassHelpers;

import app.util.LogUtils;

import cg.d1_2;

import ic.l_2;

@yf.g_2
public final class CurrencyTransaction {
    /**
     * Gives callers the serializer through Companion.serializer().
     */
    public static final CurrencyTransactionCompanion Companion = new CurrencyTransactionCompanion();
    public final int amount;
    public final int balanceAfter;
    public final int balanceBefore;
    public final String createdAt;
    public final String description;
    public final long id;
    public final String type;
    public final String userId;

    /**
     * Only userId, type and createdAt are passed to l_2.f with their parameter names. description
     * gets no such call and may be null.
     */
    public CurrencyTransaction(long id, String usuarioId, String tipo, int cantidad, int saldoAntes, int saldoDespues, String descripcion, String creadoEn) {
        l_2.f(usuarioId, "usuarioId");
        l_2.f(tipo, "tipo");
        l_2.f(creadoEn, "creadoEn");
        this.id = id;
        this.userId = usuarioId;
        this.type = tipo;
        this.amount = cantidad;
        this.balanceBefore = saldoAntes;
        this.balanceAfter = saldoDespues;
        this.description = descripcion;
        this.createdAt = creadoEn;
    }

    /**
     * The serializer's decoder calls this constructor: bit i of seen is set when element i was
     * read, so a complete record arrives with seen equal to 255.
     */
    public CurrencyTransaction(int seen, long id, String usuarioId, String tipo, int cantidad, int saldoAntes, int saldoDespues, String descripcion, String creadoEn) {
        // Any clear bit among the low eight rejects the input before a field is assigned. For
        // example, a payload without descripcion gives seen 191, and 191 & 255 is 191, not 255, so
        // d1_2.j runs and the constructor never completes.
        if (255 != (seen & 255)) {
            d1_2.j(seen, 255, CurrencyTransactionSerializer.instance.a());
            throw null;
        }
        this.id = id;
        this.userId = usuarioId;
        this.type = tipo;
        this.amount = cantidad;
        this.balanceBefore = saldoAntes;
        this.balanceAfter = saldoDespues;
        this.description = descripcion;
        this.createdAt = creadoEn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyTransaction)) {
            return false;
        }
        CurrencyTransaction currencyTransaction = (CurrencyTransaction) other;
        if (this.id != currencyTransaction.id) {
            return false;
        }
        // Fields are compared in declaration order, and the first difference returns false; the
        // string fields, including the nullable description, go through l_2.b.
        if (!l_2.b(this.userId, currencyTransaction.userId)) {
            return false;
        }
        if (!l_2.b(this.type, currencyTransaction.type)) {
            return false;
        }
        if (this.amount == currencyTransaction.amount && this.balanceBefore == currencyTransaction.balanceBefore && this.balanceAfter == currencyTransaction.balanceAfter && l_2.b(this.description, currencyTransaction.description)) {
            return l_2.b(this.createdAt, currencyTransaction.createdAt);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with factor 31 in declaration order, starting from the id's Long
        // hash times 31.
        int head = LogUtils.mixString(LogUtils.mixString(Long.hashCode(this.id) * 31, 31, this.userId), 31, this.type);
        int withBalances = DataClassHelpers.mixInt(this.balanceAfter, DataClassHelpers.mixInt(this.balanceBefore, DataClassHelpers.mixInt(this.amount, head, 31), 31), 31);
        String description = this.description;
        // A null description adds 0, but createdAt.hashCode() is called directly, so createdAt
        // must be non-null here.
        return this.createdAt.hashCode() + ((withBalances + (description == null ? 0 : description.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TransaccionMoneda(id=");
        builder.append(this.id);
        builder.append(", usuarioId=");
        builder.append(this.userId);
        builder.append(", tipo=");
        builder.append(this.type);
        builder.append(", cantidad=");
        builder.append(this.amount);
        builder.append(", saldoAntes=");
        builder.append(this.balanceBefore);
        builder.append(", saldoDespues=");
        builder.append(this.balanceAfter);
        DataClassHelpers.appendStrings(builder, ", descripcion=", this.description, ", creadoEn=", this.createdAt);
        return builder.append(")").toString();
    }
}
