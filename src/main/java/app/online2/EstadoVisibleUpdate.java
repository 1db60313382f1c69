/*
 * Immutable snapshot of six values, three lists and three ints, with two ways to build it: a
 * direct constructor taking ArrayLists, and a bitmask constructor that refuses input missing any
 * field. The static serializers array has one entry per field, in the constructor's parameter
 * order. Companion hands out EstadoVisibleUpdateSerializer.
 */
package app.online2;

import java.util.ArrayList;
import java.util.List;

@yf.g_2
public final class EstadoVisibleUpdate {

    public static final EstadoVisibleUpdateCompanion Companion;
    public final List estadoManos;
    public final List estadoPozo;
    public final List estadoTablero;
    public final int pasesConsecutivos;
    public final int ply;
    public final int turnoActual;

    public static final yf.a_2[] serializers;

    static {

        // Positions match estadoTablero, estadoManos, turnoActual, estadoPozo, pasesConsecutivos
        // and ply, with null at the three int fields. The estadoManos entry nests cg.d_2 twice
        // around FichaDtoSerializer, and estadoPozo wraps FichaDtoSerializer in p0.b_2.u first.
        // Reordering the fields means reordering this array.
        serializers = new yf.a_2[]{
                new cg.d_2(FichaEnTableroDtoSerializer.INSTANCE, 0),
                new cg.d_2(new cg.d_2(FichaDtoSerializer.INSTANCE, 0), 0), null, new cg.d_2(p0.b_2.u(FichaDtoSerializer.INSTANCE), 0), null, null
        };
        Companion = new EstadoVisibleUpdateCompanion();
    }

    /**
     * Stores the given lists by reference without copying, so later changes the caller makes to
     * them show through this object.
     */
    public EstadoVisibleUpdate(ArrayList estadoTablero, ArrayList estadoManos, int turnoActual, ArrayList estadoPozo, int pasesConsecutivos, int ply) {
        super();
        this.estadoTablero = estadoTablero;
        this.estadoManos = estadoManos;
        this.turnoActual = turnoActual;
        this.estadoPozo = estadoPozo;
        this.pasesConsecutivos = pasesConsecutivos;
        this.ply = ply;
    }

    public EstadoVisibleUpdate(int seen0, List estadoTablero, List estadoManos, int turnoActual, List estadoPozo, int pasesConsecutivos, int ply) {
        // All six low bits must be set, since 63 is 0x3f. For seen0 = 31 the ply bit is missing,
        // so cg.d1_2.j is called; if that call returns, throw null raises a NullPointerException,
        // and no object is built either way.
        if (63 != (seen0 & 0x3f)) {
            cg.d1_2.j(seen0, 63, EstadoVisibleUpdateSerializer.INSTANCE.a());
            throw null;
        }
        this.estadoTablero = estadoTablero;
        this.estadoManos = estadoManos;
        this.turnoActual = turnoActual;
        this.estadoPozo = estadoPozo;
        this.pasesConsecutivos = pasesConsecutivos;
        this.ply = ply;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof EstadoVisibleUpdate)) {
            return false;
        }
        if(!ic.l_2.b(this.estadoTablero, ((EstadoVisibleUpdate)other).estadoTablero)) {
            return false;
        }
        if(!ic.l_2.b(this.estadoManos, ((EstadoVisibleUpdate)other).estadoManos)) {
            return false;
        }
        if(this.turnoActual != ((EstadoVisibleUpdate)other).turnoActual) {
            return false;
        }
        if(!ic.l_2.b(this.estadoPozo, ((EstadoVisibleUpdate)other).estadoPozo)) {
            return false;
        }
        if(this.pasesConsecutivos != ((EstadoVisibleUpdate)other).pasesConsecutivos) {
            return false;
        }
        return this.ply == ((EstadoVisibleUpdate)other).ply;
    }

    /**
     * Folds the six fields with multiplier 31 in constructor order, covering the same fields that
     * equals compares.
     */
    @Override
    public int hashCode() {
        int i = this.estadoTablero.hashCode() * 0x1F;
        int manos = (i + this.estadoManos.hashCode()) * 0x1F;
        int turno = (manos + Integer.hashCode(this.turnoActual)) * 0x1F;
        int pozo = (turno + this.estadoPozo.hashCode()) * 0x1F;
        int pases = (pozo + Integer.hashCode(this.pasesConsecutivos)) * 0x1F;
        return Integer.hashCode(this.ply) + pases;
    }

    @Override
    public String toString() {
        return "EstadoVisibleUpdate(estadoTablero=" + this.estadoTablero + ", estadoManos=" + this.estadoManos + ", turnoActual=" + this.turnoActual + ", estadoPozo=" + this.estadoPozo + ", pasesConsecutivos=" + this.pasesConsecutivos + ", ply=" + this.ply + ")";
    }
}
