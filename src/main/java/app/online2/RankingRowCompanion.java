/*
 * Hands out the single RankingRowSerializer instance for RankingRow values.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class RankingRowCompanion {
    public final KSerializer serializer() {
        return RankingRowSerializer.INSTANCE;
    }
}
