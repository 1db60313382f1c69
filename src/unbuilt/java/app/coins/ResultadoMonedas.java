/*
 * Immutable holder for three int amounts, neto, apuesta and premioBruto, compared and hashed by
 * value.
 */
package app.coins;

public final class ResultadoMonedas {

    public final int neto;

    public final int apuesta;

    public final int premioBruto;

    /**
     * Stores the values unchecked, so negative or mutually inconsistent amounts are accepted.
     */
    public ResultadoMonedas(int neto, int apuesta, int premioBruto) {
        this.neto = neto;
        this.apuesta = apuesta;
        this.premioBruto = premioBruto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // A null argument or one of another type fails instanceof and yields false.
        if (!(obj instanceof ResultadoMonedas)) return false;
        ResultadoMonedas other = (ResultadoMonedas) obj;
        if (this.neto != other.neto) return false;
        if (this.apuesta != other.apuesta) return false;
        if (this.premioBruto != other.premioBruto) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so neto 5 starts result at 155 before apuesta
        // and premioBruto are folded in.
        int result = Integer.hashCode(this.neto) * 31;
        result = a2.a_2.b(this.apuesta, result, 31);
        return Integer.hashCode(this.premioBruto) + result;
    }

    @Override
    public final String toString() {
        return a2.a_2.q("ResultadoMonedas(neto=", this.neto, ", apuesta=", this.apuesta, ", premioBruto=").append(this.premioBruto).append(")").toString();
    }
}
