/*
 * Serializable record of a tile placed on the board: the tile, an optional logical tile, an end
 * index and a placement order. The five-argument constructor is the decoding path and is driven by
 * a bitmask of the fields that were present.
 */
package app.online2;

import app.ui.compose.DataClassHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FichaEnTableroDto {
  public final FichaDto ficha;
  public final FichaDto fichaLogica;
  public final int extremo;
  public final int ordenColocacion;

  /**
   * Direct constructor with no checks. The decoding defaults it mentions, 1 for extremo and 0 for
   * ordenColocacion, apply only in the seen-driven constructor.
   */
  public FichaEnTableroDto(FichaDto ficha, FichaDto fichaLogica, /* default*/final int extremo, /* default*/final int ordenColocacion) {
    super();
    this.ficha = ficha;
    this.fichaLogica = fichaLogica;
    this.extremo = extremo;
    this.ordenColocacion = ordenColocacion;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FichaEnTableroDto)) return false;
    final FichaEnTableroDto other = (FichaEnTableroDto) o;
    if (!(Intrinsics.areEqual(this.ficha, other.ficha))) return false;
    if (!(Intrinsics.areEqual(this.fichaLogica, other.fichaLogica))) return false;
    if (this.extremo != other.extremo) return false;
    if (this.ordenColocacion != other.ordenColocacion) return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int fichaHash = this.ficha.hashCode() * 31;
    final FichaDto logica = this.fichaLogica;
    // Combines the fields with multiplier 31 in field order, and a null fichaLogica contributes 0.
    // For example, a ficha hash h with a null fichaLogica gives 961*h before extremo is mixed in.
    final int logicaHash = (fichaHash + (logica == null ? 0 : logica.hashCode())) * 31;
    final int extremoHash = DataClassHelpers.addHash(this.extremo, logicaHash, 31);
    return Integer.hashCode(this.ordenColocacion) + extremoHash;
  }

  @Override
  public String toString() {
    return "FichaEnTableroDto(ficha=" + this.ficha + ", fichaLogica=" + this.fichaLogica + ", extremo=" + this.extremo + ", ordenColocacion=" + this.ordenColocacion + ")";
  }

  public static final RoomStateMapper Companion = new RoomStateMapper();

  /**
   * Decoding constructor. The bits are 1 for ficha, 2 for fichaLogica, 4 for extremo and 8 for
   * ordenColocacion.
   */
  public FichaEnTableroDto(final int seen, final FichaDto ficha, final FichaDto fichaLogica, final int extremo, final int ordenColocacion) {
    super();
    // seen holds one bit per decoded field; only ficha is required
    if (1 != (seen & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, FichaEnTableroDtoSerializer.INSTANCE.getDescriptor());
      // throwMissingFieldException always throws, so this line is never reached; it only ends the
      // branch for the compiler.
      throw null;
    }
    this.ficha = ficha;
    if ((seen & 2) == 0) {
      this.fichaLogica = null;
    } else {
      this.fichaLogica = fichaLogica;
    }
    if ((seen & 4) == 0) {
      // An absent extremo becomes 1. For example, seen = 1 yields fichaLogica null, extremo 1 and
      // ordenColocacion 0.
      this.extremo = 1;
    } else {
      this.extremo = extremo;
    }
    if ((seen & 8) == 0) {
      this.ordenColocacion = 0;
    } else {
      this.ordenColocacion = ordenColocacion;
    }
  }
}
