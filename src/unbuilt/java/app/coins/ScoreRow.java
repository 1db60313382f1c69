/*
 * Immutable value for one scoring row: the player list, the points for the hand, the running total
 * and a per-player list. Its equals, hashCode and toString all use these four fields in the same
 * order.
 */
package app.coins;

import java.util.List;

public final class ScoreRow {
   public final List jugadores;
   public final int puntosMano;
   public final int puntosTotal;
   public final List fichasPorJugador;

   public ScoreRow(List jugadores, int puntosMano, int puntosTotal, List fichasPorJugador) {
      this.jugadores = jugadores;
      this.puntosMano = puntosMano;
      this.puntosTotal = puntosTotal;
      this.fichasPorJugador = fichasPorJugador;
   }

   @Override
   public final String toString() {
      // The text is labelled FilaPuntuacion rather than with the class name.
      return "FilaPuntuacion(jugadores=" + this.jugadores + ", puntosMano=" + this.puntosMano + ", puntosTotal=" + this.puntosTotal + ", fichasPorJugador=" + this.fichasPorJugador + ")";
   }

   @Override
   public final int hashCode() {
      // Each earlier term is scaled by 31 before a2.a_2.b folds in the next int, and
      // fichasPorJugador is added unscaled at the end; the hash uses the same fields as equals, so
      // equal rows get the same hash.
      int hash = this.jugadores.hashCode() * 31;
      int withMano = a2.a_2.b(this.puntosMano, hash, 31);
      int withTotal = a2.a_2.b(this.puntosTotal, withMano, 31);
      return this.fichasPorJugador.hashCode() + withTotal;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ScoreRow)) {
         return false;
      } else {

         ScoreRow other = (ScoreRow)o;
         if(!s8.Intrinsics.areEqual(this.jugadores, other.jugadores)) {
            return false;
         } else if(this.puntosMano != other.puntosMano) {
            return false;
         } else if(this.puntosTotal != other.puntosTotal) {
            return false;
         } else {
            return s8.Intrinsics.areEqual(this.fichasPorJugador, other.fichasPorJugador);
         }
      }

   }
}
