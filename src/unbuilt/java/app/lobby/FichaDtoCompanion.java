/*
 * Converts a domain Ficha into a FichaDto by copying id, arriba and abajo, and gives access to the
 * FichaDtoSerializer singleton.
 */
package app.lobby;

import app.domino.model.Ficha;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class FichaDtoCompanion {
    public static FichaDto fromFicha(Ficha f) {
        Intrinsics.checkNotNullParameter(f, "f");

        return new FichaDto(f.id, f.arriba, f.abajo);
    }

    public final KSerializer serializer() {
        return FichaDtoSerializer.INSTANCE;
    }
}
