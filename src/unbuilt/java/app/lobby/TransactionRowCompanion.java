/*
 * Hands out the shared TransactionRowSerializer instance for TransactionRow through serializer().
 */
package app.lobby;

import kotlinx.serialization.KSerializer;

public final class TransactionRowCompanion {
    public final KSerializer serializer() {
        return TransactionRowSerializer.instance;
    }
}
