/*
 * Holds every argument of StatusTilesKt.drawStatusChip and repeats that call with the composer
 * given to invoke. Each replay uses exactly the captured label, two ints, NetworkLogs, modifier,
 * flag and color.
 */
package app.coins;

import d8.Unit;

public final class ForwardingAction implements r8.Function2 {
   public final String label;
   public final int primary;
   public final int secondary;
   public final NetworkLogs logs;
   public final i1.q_2 modifier;
   public final boolean flag;
   public final p1.t_2 color;
   public final int changed;

   public ForwardingAction(String label, int primary, int secondary, NetworkLogs logs, i1.q_2 modifier, boolean flag, p1.t_2 color, int changed) {
      this.label = label;
      this.primary = primary;
      this.secondary = secondary;
      this.logs = logs;
      this.modifier = modifier;
      this.flag = flag;
      this.color = color;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      u0.p_2 composerImpl = (u0.p_2) composer;
      // Bit 0 of changed is set before F is applied, so 8 becomes 9 and 9 stays 9.
      int updatedFlags = u0.q_2.F(this.changed | 1);
      StatusTilesKt.drawStatusChip(this.label, this.primary, this.secondary, this.logs, this.modifier, this.flag, this.color, composerImpl, updatedFlags);
      return Unit.INSTANCE;
   }
}
