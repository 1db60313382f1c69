/*
 * Success case of CruceResult, carrying one InicioCruce. equals and hashCode defer to that value,
 * and toString prints it as "Exito(datos=...)" rather than under the class name.
 */
package app.online2;

public final class SuccessResult extends CruceResult {
    public final InicioCruce data;

    public SuccessResult(InicioCruce datos) {
        this.data = datos;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        SuccessResult success = (SuccessResult) other;
        return ic.l_2.b(this.data, success.data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Exito(datos=" + this.data + ")";
    }
}
