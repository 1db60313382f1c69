/*
 * Captures the inputs of ResultKt.labelledPairPanel and replays that call with the composer passed
 * to invoke. The inputs are a title, a subtitle, an item list, a size, three labels, a click
 * callback and a modifier. Each replay sends the same values because every field is final and set
 * only in the constructor.
 */
package app.coins;

import java.util.List;

import d8.Unit;

import widgets.ResultKt;

public final class LabelledPairAction implements r8.Function2 {
   public final String title;
   public final String subtitle;
   public final List items;
   public final float size;
   public final String firstLabel;
   public final String secondLabel;
   public final String thirdLabel;
   public final r8.Function0 onClick;
   public final i1.q_2 modifier;
   public final int changed;
   public final int defaults;

   public LabelledPairAction(String title, String subtitle, List items, float size, String firstLabel, String secondLabel, String thirdLabel, r8.Function0 onClick, i1.q_2 modifier, int changed, int defaults) {
      this.title = title;
      this.subtitle = subtitle;
      this.items = items;
      this.size = size;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.onClick = onClick;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      u0.p_2 composerImpl = (u0.p_2) composer;
      // changed is ORed with 1 before F, so 0 reaches F as 1; defaults is not touched and comes
      // last, after the composer and flags.
      int updatedFlags = u0.q_2.F(this.changed | 1);
      ResultKt.labelledPairPanel(this.title, this.subtitle, this.items, this.size, this.firstLabel, this.secondLabel, this.thirdLabel, this.onClick, this.modifier, composerImpl, updatedFlags, this.defaults);
      return Unit.INSTANCE;
   }
}
