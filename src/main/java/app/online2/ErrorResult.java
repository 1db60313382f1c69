/*
 * Failure variant of Resultado that carries a message string. Equality, hash and text form depend
 * on mensaje alone, so two errors with the same text compare equal.
 */
package app.online2;

import app.ui.compose.DataClassHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends Resultado {
  public final String mensaje;

  public ErrorResult(String mensaje) {
    this.mensaje = mensaje;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ErrorResult)) return false;
    final ErrorResult other = (ErrorResult) o;
    // Intrinsics.areEqual compares null-safely, so two errors that both hold a null message still
    // count as equal here.
    if (!(Intrinsics.areEqual(this.mensaje, other.mensaje))) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return this.mensaje.hashCode();
  }

  @Override
  public String toString() {
    // Produces text such as Error(mensaje=timeout) for the message timeout.
    return DataClassHelpers.concat("Error(mensaje=", this.mensaje, ")");
  }
}
