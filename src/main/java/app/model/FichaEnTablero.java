/*
 * Places a Ficha on the board. It stores two tiles (ficha and fichaLogica), an x/y position, the
 * orientation, the free-end value and related end data, and the order in which the tile was
 * placed. Instances are immutable. The constructor ending in mask fills in defaults and forwards
 * to the full constructor. Equality and hashing cover every stored field plus a fixed 0.0f slot,
 * which toString also prints as rotacion=0.0.
 */
package app.model;

import helpers.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FichaEnTablero {

    public final Ficha ficha;
    public final Ficha fichaLogica;
    public final float posicionX;
    public final float posicionY;
    public final boolean esVertical;
    public final int extremoLibre;
    /**
     * Nullable; only the full constructor can set it.
     */
    public final Integer extremoLibreInicial;
    public final int extremo;
    public final int ordenColocacion;

    // Bit 0x100 of mask makes extremo 1, bit 0x200 makes ordenColocacion 0.
    public FichaEnTablero(Ficha ficha, Ficha fichaLogica, float posicionX, float posicionY, boolean esVertical, int extremoLibre, int extremo, int ordenColocacion, int mask) {
        // extremoLibreInicial is always null through this path. Example: mask 0x300 with extremo 5
        // and ordenColocacion 9 stores extremo 1 and ordenColocacion 0, while mask 0 keeps 5 and
        // 9. Bits below 0x100 have no effect.
        this(ficha, fichaLogica, posicionX, posicionY, esVertical, extremoLibre, null, (mask & 0x100) != 0 ? 1 : extremo, (mask & 0x200) != 0 ? 0 : ordenColocacion);
    }

    public FichaEnTablero(Ficha ficha, Ficha fichaLogica, float posicionX, float posicionY, boolean esVertical, int extremoLibre, Integer extremoLibreInicial, int extremo, int ordenColocacion) {
        // Both tiles are required; a null fails here before any field is assigned.
        Intrinsics.checkNotNullParameter(ficha, "ficha");
        Intrinsics.checkNotNullParameter(fichaLogica, "fichaLogica");
        this.ficha = ficha;
        this.fichaLogica = fichaLogica;
        this.posicionX = posicionX;
        this.posicionY = posicionY;
        this.esVertical = esVertical;
        this.extremoLibre = extremoLibre;
        this.extremoLibreInicial = extremoLibreInicial;
        this.extremo = extremo;
        this.ordenColocacion = ordenColocacion;
    }

    public final boolean getEsVertical() {
        return this.esVertical;
    }

    public final float getPosicionX() {
        return this.posicionX;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FichaEnTablero) {
                FichaEnTablero fichaEnTablero = (FichaEnTablero) obj;
                // Floats are compared with Float.compare, so NaN matches NaN and 0.0f differs from
                // -0.0f. The comparison of 0.0f with 0.0f is constant and always passes.
                if (Intrinsics.areEqual(this.ficha, fichaEnTablero.ficha) && Intrinsics.areEqual(this.fichaLogica, fichaEnTablero.fichaLogica) && Float.compare(this.posicionX, fichaEnTablero.posicionX) == 0 && Float.compare(this.posicionY, fichaEnTablero.posicionY) == 0 && Float.compare(0.0f, 0.0f) == 0 && this.esVertical == fichaEnTablero.esVertical && this.extremoLibre == fichaEnTablero.extremoLibre && Intrinsics.areEqual(this.extremoLibreInicial, fichaEnTablero.extremoLibreInicial) && this.extremo == fichaEnTablero.extremo && this.ordenColocacion == fichaEnTablero.ordenColocacion) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final float getPosicionY() {
        return this.posicionY;
    }

    public final int hashCode() {
        int inicialHash;
        int combineInt = ComposeUtils.combineInt(this.extremoLibre, ComposeUtils.combineBoolean(ComposeUtils.combineFloat(0.0f, ComposeUtils.combineFloat(this.posicionY, ComposeUtils.combineFloat(this.posicionX, (this.fichaLogica.hashCode() + (this.ficha.hashCode() * 31)) * 31, 31), 31), 31), 31, this.esVertical), 31);
        // A null extremoLibreInicial hashes as 0, matching the null-tolerant areEqual in equals.
        Integer num = this.extremoLibreInicial;
        if (num == null) {
            inicialHash = 0;
        } else {
            inicialHash = num.hashCode();
        }
        return Integer.hashCode(this.ordenColocacion) + ComposeUtils.combineInt(this.extremo, (combineInt + inicialHash) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FichaEnTablero(ficha=");
        sb.append(this.ficha);
        sb.append(", fichaLogica=");
        sb.append(this.fichaLogica);
        sb.append(", posicionX=");
        sb.append(this.posicionX);
        sb.append(", posicionY=");
        sb.append(this.posicionY);
        // The literal rotacion=0.0 is printed whatever the state, since no rotation field is
        // stored.
        sb.append(", rotacion=0.0, esVertical=");
        sb.append(this.esVertical);
        sb.append(", extremoLibre=");
        sb.append(this.extremoLibre);
        sb.append(", extremoLibreInicial=");
        sb.append(this.extremoLibreInicial);
        sb.append(", extremo=");
        sb.append(this.extremo);
        sb.append(", ordenColocacion=");
        return ComposeUtils.finishString(sb, this.ordenColocacion, ")");
    }
}
