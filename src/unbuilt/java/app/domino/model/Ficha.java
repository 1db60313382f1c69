package app.domino.model;

import app.state.HashUtil;

/**
 * Esta clase de datos representa una ficha de dominó.
 *
 * @property id     Identificador de la ficha.
 * @property arriba Pip (punto) presente en el extremo "superior" de la ficha.
 * @property abajo  Pip (punto) presente en el extremo "inferior" de la ficha.
 */
public final class Ficha {
    public final int id;
    public final int arriba;
    public final int abajo;

    public Ficha(int id, int arriba, int abajo) {
        this.id = id;
        this.arriba = arriba;
        this.abajo = abajo;
    }

    public final boolean isDouble() {
        return this.arriba == this.abajo;
    }

    public final int getAbajo() {
        return this.abajo;
    }

    public final int getArriba() {
        return this.arriba;
    }

    /**
     * Swaps the two ends but keeps the id. A flipped ficha is therefore not equal to the original
     * unless it is a double.
     */
    public final Ficha flip() {
        return new Ficha(this.id, this.abajo, this.arriba);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ficha)) return false;
        Ficha ficha = (Ficha) o;
        if (this.id != ficha.id) return false;
        if (this.arriba != ficha.arriba) return false;
        return this.abajo == ficha.abajo;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        result = HashUtil.combineInt(this.arriba, result, 31);
        return Integer.hashCode(this.abajo) + result;
    }

    @Override
    public String toString() {
        return "Ficha(id=" + this.id + ", arriba=" + this.arriba + ", abajo=" + this.abajo + ")";
    }
}
