/*
 * Serializable row of eight fields, where descripcion may be absent or null and the other seven
 * are required when decoding. Only the seen-driven constructor is present. equals and hashCode
 * cover all eight fields, and toString prints them in declaration order.
 */
package app.online2;

import app.ui.compose.DataClassHelpers;
import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TransaccionRow {
  public final long id;
  public final String usuarioId;
  public final String tipo;
  public final int cantidad;
  public final int saldoAntes;
  public final int saldoDespues;
  public final String descripcion;
  public final String creadoEn;

  public static final ModelCompanion Companion = new ModelCompanion();

  public TransaccionRow(final int seen, final long id, final String usuarioId, final String tipo, final int cantidad, final int saldoAntes, final int saldoDespues, final String descripcion, final String creadoEn) {
    super();
    // seen holds one bit per decoded field; only descripcion (0x40) is optional
    if (191 != (seen & 0xbf)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 191, TransaccionRowSerializer.INSTANCE.getDescriptor());
      // Never reached, because throwMissingFieldException always throws; the line only ends the
      // branch.
      throw null;
    }
    this.id = id;
    this.usuarioId = usuarioId;
    this.tipo = tipo;
    this.cantidad = cantidad;
    this.saldoAntes = saldoAntes;
    this.saldoDespues = saldoDespues;
    // A set bit keeps the decoded descripcion, which may itself still be null.
    if ((seen & 0x40) == 0) {
      this.descripcion = null;
    } else {
      this.descripcion = descripcion;
    }
    this.creadoEn = creadoEn;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TransaccionRow)) return false;
    final TransaccionRow other = (TransaccionRow) o;
    // Compares every field, including the primitive ints and long by value. Two rows that differ
    // only in descripcion are therefore not equal.
    if (this.id != other.id) return false;
    if (!(Intrinsics.areEqual(this.usuarioId, other.usuarioId))) return false;
    if (!(Intrinsics.areEqual(this.tipo, other.tipo))) return false;
    if (this.cantidad != other.cantidad) return false;
    if (this.saldoAntes != other.saldoAntes) return false;
    if (this.saldoDespues != other.saldoDespues) return false;
    if (!(Intrinsics.areEqual(this.descripcion, other.descripcion))) return false;
    if (!(Intrinsics.areEqual(this.creadoEn, other.creadoEn))) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Builds the 31-multiplier hash in field order: id first, then usuarioId and tipo through
    // LogUtils.mixString, then the three ints through addHash.
    final int textHash = LogUtils.mixString(LogUtils.mixString(Long.hashCode(this.id) * 31, 31, this.usuarioId), 31, this.tipo);
    final int cantidadHash = DataClassHelpers.addHash(this.cantidad, textHash, 31);
    final int antesHash = DataClassHelpers.addHash(this.saldoAntes, cantidadHash, 31);
    final int despuesHash = DataClassHelpers.addHash(this.saldoDespues, antesHash, 31);
    final String desc = this.descripcion;
    // A null descripcion adds 0 before the final multiply by 31, so null and an empty-hash string
    // can collide.
    final int descHash = (despuesHash + (desc == null ? 0 : desc.hashCode())) * 31;
    return this.creadoEn.hashCode() + descHash;
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder("TransaccionRow(id=");
    builder.append(this.id);
    builder.append(", usuarioId=");
    builder.append(this.usuarioId);
    builder.append(", tipo=");
    builder.append(this.tipo);
    builder.append(", cantidad=");
    builder.append(this.cantidad);
    builder.append(", saldoAntes=");
    builder.append(this.saldoAntes);
    builder.append(", saldoDespues=");
    builder.append(this.saldoDespues);
    // appendParts writes the last two labels and their values. The closing parenthesis is appended
    // after it returns.
    DataClassHelpers.appendParts(builder, ", descripcion=", this.descripcion, ", creadoEn=", this.creadoEn);
    return builder.append(")").toString();
  }
}
