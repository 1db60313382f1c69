/*
 * Converts a FichaEnTablero into a FichaEnTableroDto and exposes that DTO's serializer.
 */
package app.online2;

import app.model.FichaEnTablero;

public final class RoomStateMapper {
    public static FichaEnTableroDto fromFichaEnTablero(FichaEnTablero fichaEnTablero) {
        ic.l_2.f(fichaEnTablero, "f");
        // Both tiles go through FichaDtoCompanion.fromFicha; extremo and ordenColocacion are
        // copied unchanged.
        return new FichaEnTableroDto(FichaDtoCompanion.fromFicha(fichaEnTablero.ficha), FichaDtoCompanion.fromFicha(fichaEnTablero.fichaLogica), fichaEnTablero.extremo, fichaEnTablero.ordenColocacion);
    }

    public final yf.a_2 serializer() {
        return FichaEnTableroDtoSerializer.INSTANCE;
    }
}
