/*
 * Supplies the FichaDto serializer and copies a Ficha's id, arriba and abajo into a new FichaDto.
 */
package app.online2;

import app.model.Ficha;
import ic.l_2;

public final class FichaDtoCompanion {

    public FichaDtoCompanion() {
    }

    public final yf.a_2 serializer() {
        return FichaDtoSerializer.INSTANCE;
    }

    public static FichaDto fromFicha(Ficha f) {
        l_2.f(f, "f");
        return new FichaDto(f.id, f.arriba, f.abajo);
    }
}
