/*
 * Immutable value that holds a ready count, a total and two flags, with equality and hashing over
 * all four fields.
 */
package app.online2;

import app.ui.compose.HashHelper;
import app.util.LogUtils;

public final class EstadoListos2 {
    public final boolean hayReparto;
    public final int listos;
    public final boolean todos;
    public final int total;

    public EstadoListos2(int listos, int total, boolean todos, boolean hayReparto) {
        this.listos = listos;
        this.total = total;
        this.todos = todos;
        this.hayReparto = hayReparto;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EstadoListos2)) {
            return false;
        }
        EstadoListos2 estadoListos2 = (EstadoListos2) other;
        return this.listos == estadoListos2.listos && this.total == estadoListos2.total && this.todos == estadoListos2.todos && this.hayReparto == estadoListos2.hayReparto;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.hayReparto) + HashHelper.combineBoolean(HashHelper.combineInt(this.total, Integer.hashCode(this.listos) * 31, 31), 31, this.todos);
    }

    public final String toString() {
        // The printed label is EstadoListos, which is not the class name, so searches in logs must
        // use that text.
        StringBuilder sb = LogUtils.startStringBuilder("EstadoListos(listos=", this.listos, ", total=", this.total, ", todos=");
        sb.append(this.todos);
        sb.append(", hayReparto=");
        sb.append(this.hayReparto);
        sb.append(")");
        return sb.toString();
    }
}
