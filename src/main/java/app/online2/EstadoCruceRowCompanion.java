/*
 * Hands out the EstadoCruceRowSerializer singleton through serializer().
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class EstadoCruceRowCompanion {
  public KSerializer serializer() {
    return EstadoCruceRowSerializer.instance;
  }
}
