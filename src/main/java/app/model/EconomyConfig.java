/*
 * Holds two integer economy settings, a bet and a bank fee. It is built directly, or by
 * EconomyConfigSerializer through the mask-checked constructor, and uses value equality over both
 * fields.
 */
package app.model;

import app.ui.compose.DataClassHelpers;

import cg.d1_2;

@yf.g_2
public final class EconomyConfig {
    public static final EconomyConfigCompanion Companion = new EconomyConfigCompanion();
    public final int bankFee;
    public final int bet;

    public EconomyConfig(int bet, int bankFee) {
        this.bet = bet;
        this.bankFee = bankFee;
    }

    /**
     * seen needs bits 1 and 2, one per element. For example, seen 1 means only bet was read; 1 & 3
     * is 1, not 3, so the input is rejected.
     */
    public EconomyConfig(int seen, int bet, int bankFee) {
        if (3 != (seen & 3)) {
            d1_2.j(seen, 3, EconomyConfigSerializer.instance.a());
            throw null;
        }
        this.bet = bet;
        this.bankFee = bankFee;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EconomyConfig)) {
            return false;
        }
        EconomyConfig economyConfig = (EconomyConfig) other;
        if (this.bet != economyConfig.bet) {
            return false;
        }
        return this.bankFee == economyConfig.bankFee;
    }

    @Override
    public final int hashCode() {
        // With bet 10 and bankFee 2 the result is 2 + 10 * 31 = 312.
        return Integer.hashCode(this.bankFee) + (Integer.hashCode(this.bet) * 31);
    }

    @Override
    public final String toString() {
        return DataClassHelpers.describe("ConfiguracionEconomia(apuesta=", this.bet, ", comisionBanco=", this.bankFee, ")");
    }
}
