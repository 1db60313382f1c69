/*
 * Gives callers the single shared SalaRowSerializer instance as the KSerializer for SalaRow.
 */
package app.lobby;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class SalaRowCompanion {
    @NotNull
    public final KSerializer<SalaRow> serializer() {
        return SalaRowSerializer.INSTANCE;
    }
}
