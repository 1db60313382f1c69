/*
 * Runs the stored action when invoked with one argument; the mode decides whether the receiver is
 * checked first and whether the action's own result or Unit is returned.
 */
package app.coins;

import app.core.j1_2;

import d8.Unit;

public final class KeyboardActionsHandler implements r8.Function1 {
   public final int mode;
   public final r8.Function0 action;

   public KeyboardActionsHandler(int mode, r8.Function0 action) {
      this.mode = mode;
      this.action = action;
   }

   @Override
   public final Object invoke(Object receiver) {
      switch (this.mode) {
         case 0:
            // Only mode 0 casts the receiver, so an argument of another type fails here with
            // ClassCastException; other modes never touch it.
            s8.Intrinsics.checkNotNullParameter((j1_2) receiver, "$this$KeyboardActions");
            this.action.invoke();
            return Unit.INSTANCE;
         case 1:
            return this.action.invoke();
         default:
            this.action.invoke();
            return Unit.INSTANCE;
      }
   }
}
