package app.online2;

import kotlinx.serialization.KSerializer;

/** Companion of SalaRow: hands out its shared serializer. */
public final class Row4Companion {
    public final KSerializer serializer() {
        return SalaRowSerializer.INSTANCE;
    }
}
