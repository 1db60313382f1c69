/*
 * Serializable record of one wallet transaction row: id, user id, type, amount, balance before and
 * after, an optional description and a creation timestamp string. Its only constructor takes a
 * presence mask built by TransactionRowSerializer.deserialize, which sets one bit per decoded
 * element. equals, hashCode and toString cover all eight fields.
 */
package app.lobby;

import app.state.StateHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Representa una transacción del monedero en formato de fila.
 */
@Serializable
public final class TransactionRow {
    public static final TransactionRowCompanion Companion = new TransactionRowCompanion();
    public final long id;
    public final String userId;
    public final String type;
    public final int amount;
    public final int balanceBefore;
    public final int balanceAfter;
    /**
     * description is null whenever the decoded input lacked element 6, whatever value was passed
     * for it.
     */
    public final String description;
    public final String createdAt;

    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TransactionRow)) return false;
        final TransactionRow other = (TransactionRow) o;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.userId, other.userId)) return false;
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (this.amount != other.amount) return false;
        if (this.balanceBefore != other.balanceBefore) return false;
        if (this.balanceAfter != other.balanceAfter) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) return false;
        return true;
    }

    /**
     * Starts from Long.hashCode(id) times 31, folds in userId and type through hashString and the
     * three ints through hashInt, then adds description inline with 0 for null. createdAt is added
     * last with no trailing multiply.
     */
    public final int hashCode() {
        final int result = StateHelpers.hashString(StateHelpers.hashString(Long.hashCode(this.id) * 31, 31, this.userId), 31, this.type);
        final int balanceAfter = StateHelpers.hashInt(this.amount, result, 31);
        final int balanceAfter2 = StateHelpers.hashInt(this.balanceBefore, balanceAfter, 31);
        final int result2 = StateHelpers.hashInt(this.balanceAfter, balanceAfter2, 31);
        final String descripcion = this.description;
        final int result3 = (result2 + (descripcion == null ? 0 : descripcion.hashCode())) * 31;
        return result3 + this.createdAt.hashCode();
    }

    public final String toString() {
        return "TransaccionRow(id=" + this.id + ", usuarioId=" + this.userId + ", tipo=" + this.type + ", cantidad=" + this.amount + ", saldoAntes=" + this.balanceBefore + ", saldoDespues=" + this.balanceAfter + ", descripcion=" + this.description + ", creadoEn=" + this.createdAt + ")";
    }

    public TransactionRow(final int n, final long id, final String userId, final String type, final int amount, final int balanceBefore, final int balanceAfter2, final String description, final String createdAt) {
        // 0xBF is binary 1011 1111, so every element bit except 0x40 (description) must be set. A
        // mask of 0xFF or 0xBF passes, but 0x3F, with createdAt missing, goes to kc.c1_2.j with
        // the required mask 191 and the serializer's descriptor.
        if (0xBF != (n & 0xBF)) {
            kc.c1_2.j(n, 191, TransactionRowSerializer.instance.getDescriptor());
            throw null;
        }
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.amount = amount;
        this.balanceBefore = balanceBefore;
        this.balanceAfter = balanceAfter2;
        // Bit 0x40 decides description: when it is clear, the passed value is ignored and null is
        // stored.
        this.description = (String)((n & 0x40) == 0x0 ? null : description);
        this.createdAt = createdAt;
    }
}
