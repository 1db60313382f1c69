/*
 * A serializable copy of a Ficha with three int fields, id, arriba and abajo, convertible both
 * ways through from and toFicha. One constructor takes a mask of seen fields and requires all
 * three; the other takes the values directly without any check.
 */
package app.online2;

import app.model.Ficha;
import app.ui.compose.DataClassSupport;
import cg.d1_2;
import yf.g_2;

@g_2
public final class FichaDto {

    public static final FichaDtoCompanion Companion = new FichaDtoCompanion();
    public final int abajo;
    public final int arriba;
    public final int id;

    public FichaDto(int seen, int id, int arriba, int abajo) {
        // All three fields are required
        if (7 != (seen & 7)) {
            d1_2.j(seen, 7, FichaDtoSerializer.INSTANCE.a());
            throw null;
        }
        this.id = id;
        this.arriba = arriba;
        this.abajo = abajo;
    }

    public FichaDto(int id, int arriba, int abajo) {
        this.id = id;
        this.arriba = arriba;
        this.abajo = abajo;
    }

    public static FichaDto from(Ficha f) { return FichaDtoCompanion.fromFicha(f); }
    public final Ficha toFicha() {
        return new Ficha(this.id, this.arriba, this.abajo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FichaDto)) return false;
        FichaDto that = (FichaDto) other;
        if (this.id != that.id) return false;
        if (this.arriba != that.arriba) return false;
        if (this.abajo != that.abajo) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal instances hash alike.
        return Integer.hashCode(this.abajo) + DataClassSupport.hashStep(this.arriba, Integer.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FichaDto(id=");
        sb.append(this.id);
        sb.append(", arriba=");
        sb.append(this.arriba);
        sb.append(", abajo=");
        return DataClassSupport.finishToString(sb, this.abajo, ")");
    }
}
