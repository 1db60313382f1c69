/*
 * Value object holding ficha, an optional fichaLogica, extremo and ordenColocacion. The seen0
 * constructor checks presence bits, insists on ficha and fills defaults for missing properties,
 * while the four-argument one stores every value as given; equals compares all four fields.
 */
package app.lobby;

@gc.g_2
public final class FichaEnTableroDto {
  public static final FichaEnTableroCompanion Companion = new FichaEnTableroCompanion();
  public final FichaDto ficha;
  public final FichaDto fichaLogica;
  public final int extremo;
  public final int ordenColocacion;

  // seen0 marks which properties were present when deserializing
  public FichaEnTableroDto(int seen0, FichaDto ficha, FichaDto fichaLogica, int extremo, int ordenColocacion) {
    // Bit 1 stands for ficha; when it is clear, kc.c1_2.j is called and the following throw null
    // raises NullPointerException, so construction never finishes without ficha.
    if ((1 & seen0) == 0) {
      kc.c1_2.j(seen0, 1, FichaEnTableroSerializer.instance.a());
      throw null;
    }
    this.ficha = ficha;
    // Defaults for clear bits are fichaLogica null, extremo 1 and ordenColocacion 0; for example
    // seen0 = 5 keeps the given extremo but sets fichaLogica to null and ordenColocacion to 0.
    if ((seen0 & 2) == 0) {
      this.fichaLogica = null;
    } else {
      this.fichaLogica = fichaLogica;
    }
    if ((seen0 & 4) == 0) {
      this.extremo = 1;
    } else {
      this.extremo = extremo;
    }
    if ((seen0 & 8) == 0) {
      this.ordenColocacion = 0;
    } else {
      this.ordenColocacion = ordenColocacion;
    }
  }

  /**
   * No defaults or presence checks here; a null fichaLogica is stored as passed.
   */
  public FichaEnTableroDto(FichaDto ficha, FichaDto fichaLogica, int extremo, int ordenColocacion) {
    this.ficha = ficha;
    this.fichaLogica = fichaLogica;
    this.extremo = extremo;
    this.ordenColocacion = ordenColocacion;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FichaEnTableroDto that)) return false;
    if (!s8.l_2.b(this.ficha, that.ficha)) return false;
    if (!s8.l_2.b(this.fichaLogica, that.fichaLogica)) return false;
    if (this.extremo != that.extremo) return false;
    return this.ordenColocacion == that.ordenColocacion;
  }

  @Override
  public int hashCode() {
    int result = ficha.hashCode() * 31;
    result = (result + (fichaLogica == null ? 0 : fichaLogica.hashCode())) * 31;
    result = a2.a_2.b(extremo, result, 31);
    return Integer.hashCode(ordenColocacion) + result;
  }

  @Override
  public String toString() {
    return "FichaEnTableroDto(ficha=" + ficha + ", fichaLogica=" + fichaLogica + ", extremo=" + extremo + ", ordenColocacion=" + ordenColocacion + ")";
  }
}
