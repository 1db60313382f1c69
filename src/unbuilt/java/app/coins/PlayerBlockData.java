/*
 * Immutable value holding a player's name, points, own-team flag and a team color that may be
 * null, with equality, hashing and text all built from these four fields.
 */
package app.coins;

/**
 * DatosBloqueJugador: datos del bloque de un jugador (nombre, puntos, si es de mi equipo
 * y color del equipo, que puede ser null).
 */
public final class PlayerBlockData {
   public final String nombre;
   public final int puntos;
   public final boolean esMiEquipo;
   public final p1.t_2 colorEquipo;


   public PlayerBlockData(String nombre, int puntos, boolean esMiEquipo, p1.t_2 colorEquipo) {
      s8.Intrinsics.checkNotNullParameter(nombre, "nombre");
      this.nombre = nombre;
      this.puntos = puntos;
      this.esMiEquipo = esMiEquipo;
      this.colorEquipo = colorEquipo;
   }


   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof PlayerBlockData)) {
         return false;
      } else {

         PlayerBlockData other = (PlayerBlockData)o;
         // Fields are compared in declaration order and the first difference returns false;
         // colorEquipo, which may be null, goes through areEqual just like nombre.
         if(!s8.Intrinsics.areEqual(this.nombre, other.nombre)) {
            return false;
         } else if(this.puntos != other.puntos) {
            return false;
         } else if(this.esMiEquipo != other.esMiEquipo) {
            return false;
         } else {
            return s8.Intrinsics.areEqual(this.colorEquipo, other.colorEquipo);
         }
      }

   }

   @Override
   public final int hashCode() {
      int hash = this.nombre.hashCode() * 31;
      int combined = a2.a_2.f(a2.a_2.b(this.puntos, hash, 31), 31, this.esMiEquipo);
      p1.t_2 color = this.colorEquipo;
      // A null colorEquipo contributes 0, otherwise Long.hashCode of its a field; this last term
      // is added without the factor of 31 applied to earlier ones.
      return combined + (color == null ? 0 : Long.hashCode(color.a));
   }


   @Override
   public final String toString() {
      // The text is labelled DatosBloqueJugador rather than with the class name, so log searches
      // must use that label.
      return "DatosBloqueJugador(nombre=" + this.nombre + ", puntos=" + this.puntos + ", esMiEquipo=" + this.esMiEquipo + ", colorEquipo=" + this.colorEquipo + ")";
   }

}
