/*
 * Calls a stored target with a stored index when invoked with no arguments. Mode 0 treats the
 * target as a one-argument function and returns Unit, and any other mode returns the result of
 * d(index) on a value reached through the target.
 */
package app.coins;

import d8.Unit;

import app.serializers.k0_2;

public final class ThunkAction implements r8.Function0 {
   public final int mode;
   public final Object target;
   public final int index;

   public ThunkAction(int index, int mode, Object target) {
      this.mode = mode;
      this.target = target;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            ((r8.Function1) this.target).invoke(this.index);
            return Unit.INSTANCE;
         default:
            // The target must be an l0.v_2 whose e field is a k0_2, or a cast here throws
            // ClassCastException.
            return ((k0_2) ((l0.v_2) this.target).e).b.d(this.index);
      }
   }
}
