/*
 * Captures all inputs of SuspendCallKt.labelledPanel, including the click callback and modifier,
 * and repeats that call each time it is invoked with a composer, returning Unit. Because every
 * field is final and set once, each replay sends the same title, items, spec, size, color and
 * style.
 */
package app.coins;

import java.util.List;

import d8.Unit;

import layout.SuspendCallKt;

public final class LabelledAction implements r8.Function2 {
   public final String title;
   public final List items;
   public final PanelSpec spec;
   public final float size;
   public final long colorValue;
   public final x2.r_2 style;
   public final String label;
   public final r8.Function0 onClick;
   public final i1.q_2 modifier;
   public final int changed;
   public final int defaults;

   public LabelledAction(String title, List items, PanelSpec spec, float size, long colorValue, x2.r_2 style, String label, r8.Function0 onClick, i1.q_2 modifier, int changed, int defaults) {
      this.title = title;
      this.items = items;
      this.spec = spec;
      this.size = size;
      this.colorValue = colorValue;
      this.style = style;
      this.label = label;
      this.onClick = onClick;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      u0.p_2 composerImpl = (u0.p_2) composer;
      // Only changed is altered, by setting bit 0 so that 10 becomes 11; defaults goes through as
      // stored, placed after the composer and the flags.
      int updatedFlags = u0.q_2.F(this.changed | 1);
      SuspendCallKt.labelledPanel(this.title, this.items, this.spec, this.size, this.colorValue, this.style, this.label, this.onClick, this.modifier, composerImpl, updatedFlags, this.defaults);
      return Unit.INSTANCE;
   }
}
