package app.online2;

import kotlinx.serialization.KSerializer;

/** Companion of SalaPlyRow: hands out its shared serializer. */
public final class SalaPlyRowCompanion {
    public final KSerializer serializer() {
        return SalaPlyRowSerializer.INSTANCE;
    }
}
