/*
 * Holds one GameMode. The kind argument chooses whether the constructor null-checks it first.
 */
package app.online2;

import app.game.start.GameMode;
import kotlin.jvm.internal.Intrinsics;

public final class ModoHolder {
  public final GameMode modo;

  public ModoHolder(final GameMode modo, final int kind) {
    super();
    // kind 1 takes the mode without the null check
    switch (kind) {
      case 1:
        this.modo = modo;
        return;
      default:
        // Any kind other than 1, for example 0, fails on a null modo and names the parameter modo.
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.modo = modo;
        return;
    }
  }
}
