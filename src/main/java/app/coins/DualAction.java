/*
 * Replays one of two status drawings from values fixed at construction. Mode 0 calls
 * StatusTilesKt.drawStatusRow and any other mode calls drawStatusBadge. Both receive the same
 * label, two ints and color value, plus the composer given to invoke, and the call returns Unit.
 */
package app.coins;

import d8.Unit;

public final class DualAction implements r8.Function2 {
   public final int mode;
   public final String label;
   public final int primary;
   public final int secondary;
   public final long colorValue;
   public final int changed;

   public DualAction(int primary, int secondary, int changed, int mode, long colorValue, String label) {
      this.mode = mode;
      this.label = label;
      this.primary = primary;
      this.secondary = secondary;
      this.colorValue = colorValue;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      u0.p_2 composerImpl;
      int updatedFlags;
      switch (this.mode) {
         case 0:

               composerImpl = (u0.p_2) composer;
               // Bit 0 of the stored changed value is forced on before u0.q_2.F is applied, so a
               // changed of 4 reaches F as 5 and a changed of 5 stays 5.
               updatedFlags = u0.q_2.F(this.changed | 1);
               StatusTilesKt.drawStatusRow(this.label, this.primary, this.secondary, this.colorValue, composerImpl, updatedFlags);

               break;
         default:

               composerImpl = (u0.p_2) composer;
               updatedFlags = u0.q_2.F(this.changed | 1);
               StatusTilesKt.drawStatusBadge(this.label, this.primary, this.secondary, this.colorValue, composerImpl, updatedFlags);
      }

      return Unit.INSTANCE;
   }
}
