/*
 * Immutable value key of two ints, a boolean and a base width, where equality, hashing and
 * printing each cover all four fields, so instances can key hash-based maps.
 */
package app.animation;

public final class TileImageKey {

    public final int numeroSuperior;

    public final int numeroInferior;

    public final boolean esVertical;

    public final int anchoBasePx;

    /**
     * Parameter order differs from field order: the width comes third and the boolean last.
     */
    public TileImageKey(int numeroSuperior, int numeroInferior, int anchoBasePx, boolean esVertical) {
        this.numeroSuperior = numeroSuperior;
        this.numeroInferior = numeroInferior;
        this.esVertical = esVertical;
        this.anchoBasePx = anchoBasePx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileImageKey)) {
            return false;
        }
        TileImageKey other = (TileImageKey) obj;
        return this.numeroSuperior == other.numeroSuperior && this.numeroInferior == other.numeroInferior && this.esVertical == other.esVertical && this.anchoBasePx == other.anchoBasePx;
    }

    @Override
    public final int hashCode() {
        // Mixes numeroSuperior times 31 with numeroInferior, then that with esVertical, then adds
        // anchoBasePx; it uses only the fields equals compares, so equal keys hash alike.
        return Integer.hashCode(this.anchoBasePx) + a2.a_2.f(a2.a_2.b(this.numeroInferior, Integer.hashCode(this.numeroSuperior) * 31, 31), 31, this.esVertical);
    }

    @Override
    public final String toString() {
        return "Clave(numeroSuperior=" + this.numeroSuperior + ", numeroInferior=" + this.numeroInferior + ", esVertical=" + this.esVertical + ", anchoBasePx=" + this.anchoBasePx + ")";
    }
}
