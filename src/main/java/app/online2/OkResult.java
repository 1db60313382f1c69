/*
 * A successful balance result pairing an EconomyConfig with an integer saldo; equality compares
 * both, and hashing and text form use both.
 */
package app.online2;

import app.model.EconomyConfig;
import ic.l_2;

public final class OkResult extends ResultadoSaldo {

    public final EconomyConfig config;
    public final int saldo;

    public OkResult(EconomyConfig config, int saldo) {
        super();
        l_2.f(config, "config");
        this.config = config;
        this.saldo = saldo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OkResult)) return false;
        OkResult that = (OkResult) other;
        if (!l_2.b(this.config, that.config)) return false;
        if (this.saldo != that.saldo) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a config hash of 2 and saldo 5 give 5 + 2 * 31 = 67.
        return Integer.hashCode(this.saldo) + (this.config.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text form is labelled OK rather than with the class name.
        return "OK(config=" + this.config + ", saldo=" + this.saldo + ")";
    }
}
