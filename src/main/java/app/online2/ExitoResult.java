/*
 * Success variant of Resultado wrapping a Sala. Equality, hash and text form all delegate to that
 * single field.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;

public final class ExitoResult extends Resultado {
  public final Sala sala;

  public ExitoResult(final Sala sala) {
    super();
    this.sala = sala;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ExitoResult)) return false;
    final ExitoResult other = (ExitoResult) o;
    // Two results are equal exactly when their Sala values are equal under Intrinsics.areEqual,
    // which also accepts two nulls.
    if (!(Intrinsics.areEqual(this.sala, other.sala))) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return this.sala.hashCode();
  }

  @Override
  public String toString() {
    // Renders as Exito(sala=...) using the Sala's own toString.
    return "Exito(sala=" + this.sala + ")";
  }
}
