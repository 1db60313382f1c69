/*
 * Immutable value grouping the players, hand points, total points and per-player chips for one
 * score line. Equality compares both lists through ic.l_2.b and the two ints with ==. The hash
 * chains players, handPoints, totalPoints and chipsPerPlayer with multiplier 31, and toString
 * lists all four under their labels.
 */
package app.ui.dialog;

import java.util.List;

import app.ui.compose.HashUtils;

public final class ScoreRow {
    public final List players;
    public final int handPoints;
    public final int totalPoints;
    public final List chipsPerPlayer;

    /**
     * Both lists are kept as the references passed in, so later changes to those lists show up in
     * this row's equality, hash and text.
     */
    public ScoreRow(List players, int handPoints, int totalPoints, List chipsPerPlayer) {
        this.players = players;
        this.handPoints = handPoints;
        this.totalPoints = totalPoints;
        this.chipsPerPlayer = chipsPerPlayer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScoreRow)) {
            return false;
        }
        ScoreRow other2 = (ScoreRow) other;
        return ic.l_2.b(this.players, other2.players) && this.handPoints == other2.handPoints && this.totalPoints == other2.totalPoints && ic.l_2.b(this.chipsPerPlayer, other2.chipsPerPlayer);
    }

    @Override
    public final int hashCode() {
        // hashCode is called on both lists directly, so a row built with a null list throws
        // NullPointerException here even though equals would accept it.
        return this.chipsPerPlayer.hashCode() + HashUtils.mixHash(this.totalPoints, HashUtils.mixHash(this.handPoints, this.players.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The output looks like FilaPuntuacion(jugadores=[a, b], puntosMano=3, puntosTotal=12,
        // fichasPorJugador=[1, 2]) for standard lists.
        StringBuilder sb = new StringBuilder("FilaPuntuacion(jugadores=");
        sb.append(this.players);
        sb.append(", puntosMano=");
        sb.append(this.handPoints);
        sb.append(", puntosTotal=");
        sb.append(this.totalPoints);
        sb.append(", fichasPorJugador=");
        sb.append(this.chipsPerPlayer);
        sb.append(")");
        return sb.toString();
    }
}
