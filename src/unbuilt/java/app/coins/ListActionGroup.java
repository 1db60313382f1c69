/*
 * Holds five untyped values and a mode, and on invoke casts them to the parameter types of one of
 * two calls. Mode 0 calls ChatViewsKt.optionList and any other mode calls r1_2.a. Callers must
 * store values of the matching types in the matching order, because the casts only happen when
 * invoke runs.
 */
package app.coins;

import chat.ChatViewsKt;

import d8.Unit;

import java.util.List;

import m.l1_2;
import m.o1_2;
import m.r1_2;
import m.y0_2;

public final class ListActionGroup implements r8.Function2 {
   public final int mode;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final int changed;

   public ListActionGroup(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      u0.p_2 composerImpl;
      switch (this.mode) {
         case 0:
            // In mode 0 the values must be: first the option List, second the selected String,
            // third the select callback, fourth the dismiss callback, fifth the modifier. A wrong
            // type throws ClassCastException here rather than at construction.
            List options = (List) this.first;
            String selected = (String) this.second;
            r8.Function1 onSelect = (r8.Function1) this.third;
            r8.Function0 onDismiss = (r8.Function0) this.fourth;
            i1.q_2 modifier = (i1.q_2) this.fifth;
            composerImpl = (u0.p_2) composer;
            ChatViewsKt.optionList(options, selected, onSelect, onDismiss, modifier, composerImpl, u0.q_2.F(this.changed | 1));
            break;
         default:
            composerImpl = (u0.p_2) composer;
            int updatedFlags = u0.q_2.F(this.changed | 1);
            // third and fourth are passed on as plain Objects, so only first, second and fifth are
            // cast on this path.
            r1_2.a((o1_2) this.first, (l1_2) this.second, this.third, this.fourth, (y0_2) this.fifth, composerImpl, updatedFlags);
      }

      return Unit.INSTANCE;
   }
}
