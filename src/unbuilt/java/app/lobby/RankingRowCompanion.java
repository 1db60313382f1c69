/*
 * Returns the single RankingRowSerializer instance that encodes and decodes RankingRow.
 */
package app.lobby;

import gc.KSerializer;

public final class RankingRowCompanion {
    public final KSerializer serializer() {
        return RankingRowSerializer.INSTANCE;
    }
}
