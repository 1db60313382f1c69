/*
 * Forwards the stored float, flags and defaults to a gap function with the composer. Mode 0 calls
 * SuspendCallKt.gap and any other mode calls ResultKt.gap, with identical arguments either way.
 */
package app.coins;

import d8.Unit;

import layout.SuspendCallKt;

import widgets.ResultKt;

public final class FloatAction implements r8.Function2 {
   public final int mode;
   public final float value;
   public final int changed;
   public final int defaults;

   public FloatAction(float value, int changed, int defaults, int mode) {
      this.mode = mode;
      this.value = value;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      u0.p_2 composerImpl = (u0.p_2) composer;
      int updatedFlags;
      switch (this.mode) {
         case 0:

            // changed gets bit 0 set before F, so 2 becomes 3; defaults is passed on unchanged as
            // the last argument.
            updatedFlags = u0.q_2.F(this.changed | 1);
            SuspendCallKt.gap(this.value, composerImpl, updatedFlags, this.defaults);

            break;
         default:

            updatedFlags = u0.q_2.F(this.changed | 1);
            ResultKt.gap(this.value, composerImpl, updatedFlags, this.defaults);
      }

      return Unit.INSTANCE;
   }
}
