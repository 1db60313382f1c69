/*
 * Hands out the shared SalaJugadorRowSerializer singleton through serializer().
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class ErrorResultCompanion {
  public KSerializer serializer() {
    return SalaJugadorRowSerializer.INSTANCE;
  }
}
