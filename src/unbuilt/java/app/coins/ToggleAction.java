/*
 * Passes a ScoreRow and two flags to scoreRowHeader with the composer, calling the SuspendCallKt
 * version in mode 0 and the ResultKt version in any other mode.
 */
package app.coins;

import d8.Unit;

import layout.SuspendCallKt;

import widgets.ResultKt;

public final class ToggleAction implements r8.Function2 {
   public final int mode;
   public final ScoreRow row;
   public final boolean firstFlag;
   public final boolean secondFlag;

   public ToggleAction(ScoreRow row, boolean firstFlag, boolean secondFlag, int changed, int mode) {
      this.mode = mode;
      this.row = row;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      u0.p_2 composerImpl = (u0.p_2) composer;
      int updatedFlags;
      switch (this.mode) {
         case 0:

            // Both branches apply F to the constant 1, so every call passes the same value
            // whatever was given at construction.
            updatedFlags = u0.q_2.F(1);
            SuspendCallKt.scoreRowHeader(this.row, this.firstFlag, this.secondFlag, composerImpl, updatedFlags);
            break;
         default:

            updatedFlags = u0.q_2.F(1);
            ResultKt.scoreRowHeader(this.row, this.firstFlag, this.secondFlag, composerImpl, updatedFlags);
      }

      return Unit.INSTANCE;
   }
}
