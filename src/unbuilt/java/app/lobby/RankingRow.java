/*
 * Immutable ranking entry holding username, points, games won, balance and position. It is built
 * from a presence mask and is compared, hashed and printed by all five fields.
 */
package app.lobby;

import app.state.DataClassHelpers;

@gc.g_2
public final class RankingRow {
    public static final RankingRowCompanion Companion = new RankingRowCompanion();
    public final int partidasGanadas;
    public final long posicion;
    public final int puntos;
    public final int saldo;
    public final String username;

    /**
     * All five bits of 31 are required, so any missing field means the constructor never
     * completes. The argument order puntos, partidasGanadas, saldo, posicion, username differs
     * from the field declaration order.
     */
    public RankingRow(int mask, int puntos, int partidasGanadas, int saldo, long posicion, String username) {
        if (31 != (mask & 31)) {
            kc.c1_2.j(mask, 31, RankingRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.username = username;
        this.puntos = puntos;
        this.partidasGanadas = partidasGanadas;
        this.saldo = saldo;
        this.posicion = posicion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankingRow)) {
            return false;
        }
        RankingRow rankingRow = (RankingRow) other;
        return s8.l_2.b(this.username, rankingRow.username) && this.puntos == rankingRow.puntos && this.partidasGanadas == rankingRow.partidasGanadas && this.saldo == rankingRow.saldo && this.posicion == rankingRow.posicion;
    }

    @Override
    public int hashCode() {
        int hash = DataClassHelpers.hashInt(this.saldo, DataClassHelpers.hashInt(this.partidasGanadas, DataClassHelpers.hashInt(this.puntos, this.username.hashCode() * 31, 31), 31), 31);
        // The long posicion is folded into the int hash by XOR of its high and low 32 bits, the
        // same way Long.hashCode does it.
        long posicion = this.posicion;
        return hash + ((int) (posicion ^ (posicion >>> 32)));
    }

    @Override
    public String toString() {
        return "RankingRow(username=" + this.username + ", puntos=" + this.puntos + ", partidasGanadas=" + this.partidasGanadas + ", saldo=" + this.saldo + ", posicion="
                + this.posicion + ")";
    }
}
