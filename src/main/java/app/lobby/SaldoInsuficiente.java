/*
 * ResultadoApuesta case carrying two ints, saldoActual and apuestaNecesaria; equality, hashing and
 * toString all depend only on these two values.
 */
package app.lobby;

public final class SaldoInsuficiente extends ResultadoApuesta {
    public final int saldoActual;
    public final int apuestaNecesaria;

    public SaldoInsuficiente(int saldoActual, int apuestaNecesaria) {
        this.saldoActual = saldoActual;
        this.apuestaNecesaria = apuestaNecesaria;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SaldoInsuficiente)) return false;
        SaldoInsuficiente that = (SaldoInsuficiente) other;
        if (this.saldoActual != that.saldoActual) return false;
        return this.apuestaNecesaria == that.apuestaNecesaria;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int unchanged, so saldoActual 10 and apuestaNecesaria 50
        // hash to 10*31+50 = 360; large values wrap on overflow.
        int result = Integer.hashCode(saldoActual);
        result = result * 31 + apuestaNecesaria;
        return result;
    }

    @Override
    public final String toString() {
        return "SaldoInsuficiente(saldoActual=" + saldoActual + ", apuestaNecesaria=" + apuestaNecesaria + ")";
    }
}
