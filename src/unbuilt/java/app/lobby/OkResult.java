/*
 * ResultadoApuesta case pairing a ConfiguracionEconomia config with an int saldo; equals and
 * hashCode use both fields, and toString prints the label OK instead of the class name.
 */
package app.lobby;

import app.domino.model.ConfiguracionEconomia;

public final class OkResult extends ResultadoApuesta {
    public final ConfiguracionEconomia config;
    public final int saldo;

    public OkResult(ConfiguracionEconomia config, int saldo) {
        this.config = config;
        this.saldo = saldo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OkResult)) return false;
        OkResult that = (OkResult) other;
        if (!s8.l_2.b(this.config, that.config)) return false;
        return this.saldo == that.saldo;
    }

    @Override
    public final int hashCode() {
        // With a config hash of 7 and saldo 100 the result is 7*31+100 = 317.
        int result = config.hashCode();
        result = result * 31 + saldo;
        return result;
    }

    @Override
    public final String toString() {
        return "OK(config=" + config + ", saldo=" + saldo + ")";
    }
}
