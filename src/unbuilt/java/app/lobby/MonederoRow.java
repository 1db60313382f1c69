/*
 * Value row of usuarioId, saldo and actualizadoEn whose only constructor takes a seen0 bitmask and
 * refuses to build unless the low three bits are all set; equals, hashCode and toString use all
 * three fields.
 */
package app.lobby;

@gc.g_2
public final class MonederoRow {
  public static final MonederoRowCompanion Companion = new MonederoRowCompanion();
  public final String usuarioId;
  public final int saldo;
  public final String actualizadoEn;

  // seen0 marks which properties were present when deserializing; all three are required
  public MonederoRow(int seen0, int saldo, String usuarioId, String actualizadoEn) {
    // seen0 & 7 must equal 7: seen0 = 3 gives 3, so kc.c1_2.j runs and throw null raises
    // NullPointerException. Parameters arrive saldo first, then usuarioId, unlike the field order.
    if (7 != (seen0 & 7)) {
      kc.c1_2.j(seen0, 7, MonederoRowSerializer.instance.a());
      throw null;
    }
    this.usuarioId = usuarioId;
    this.saldo = saldo;
    this.actualizadoEn = actualizadoEn;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MonederoRow that)) return false;
    if (!s8.l_2.b(this.usuarioId, that.usuarioId)) return false;
    if (this.saldo != that.saldo) return false;
    return s8.l_2.b(this.actualizadoEn, that.actualizadoEn);
  }

  @Override
  public int hashCode() {
    int result = usuarioId.hashCode() * 31;
    result = a2.a_2.b(saldo, result, 31);
    return actualizadoEn.hashCode() + result;
  }

  @Override
  public String toString() {
    return "MonederoRow(usuarioId=" + usuarioId + ", saldo=" + saldo + ", actualizadoEn=" + actualizadoEn + ")";
  }
}
