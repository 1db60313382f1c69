/*
 * Passes a ScoreRow and modifier to scoreRowCard with the composer, calling the SuspendCallKt
 * version in mode 0 and the ResultKt version in any other mode.
 */
package app.coins;

import d8.Unit;

import layout.SuspendCallKt;

import widgets.ResultKt;

public final class ListStateAction implements r8.Function2 {
   public final int mode;
   public final ScoreRow row;
   public final i1.q_2 modifier;

   public ListStateAction(ScoreRow row, i1.q_2 modifier, int changed, int mode) {
      this.mode = mode;
      this.row = row;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      u0.p_2 composerImpl = (u0.p_2) composer;
      int updatedFlags;
      switch (this.mode) {
         case 0:

            // Both branches apply F to the constant 1 instead of a stored value, so the card
            // receives the same flags on every call.
            updatedFlags = u0.q_2.F(1);
            SuspendCallKt.scoreRowCard(this.row, this.modifier, composerImpl, updatedFlags);
            break;
         default:

            updatedFlags = u0.q_2.F(1);
            ResultKt.scoreRowCard(this.row, this.modifier, composerImpl, updatedFlags);
      }

      return Unit.INSTANCE;
   }
}
