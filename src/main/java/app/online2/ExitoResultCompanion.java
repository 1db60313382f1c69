/*
 * Hands out the shared DetalleRowSerializer singleton through serializer().
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class ExitoResultCompanion {
  public KSerializer serializer() {
    return DetalleRowSerializer.INSTANCE;
  }
}
