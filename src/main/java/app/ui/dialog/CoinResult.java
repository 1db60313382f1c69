/*
 * Immutable value holding a coin outcome as three ints (net, bet, gross prize). Equality compares
 * the fields one by one, the hash mixes all three, and toString gives a labelled text form.
 */
package app.ui.dialog;

import app.ui.compose.HashUtils;
import app.util.LogUtils;

public final class CoinResult {
    public final int net;
    public final int bet;
    public final int grossPrize;

    public CoinResult(int net, int bet, int grossPrize) {
        this.net = net;
        this.bet = bet;
        this.grossPrize = grossPrize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinResult)) {
            return false;
        }
        CoinResult other2 = (CoinResult) other;
        return this.net == other2.net && this.bet == other2.bet && this.grossPrize == other2.grossPrize;
    }

    @Override
    public final int hashCode() {
        // Folds net, then bet, then grossPrize with multiplier 31 through mixHash, so any two
        // results that equals accepts get the same hash.
        return Integer.hashCode(this.grossPrize) + HashUtils.mixHash(this.bet, Integer.hashCode(this.net) * 31, 31);
    }

    @Override
    public final String toString() {
        // The prefix ends with the premioBruto label, and appendLastField is handed grossPrize and
        // the closing parenthesis to finish the text.
        StringBuilder builder = LogUtils.buildPrefix("ResultadoMonedas(neto=", this.net, ", apuesta=", this.bet, ", premioBruto=");
        return HashUtils.appendLastField(builder, this.grossPrize, ")");
    }
}
