/*
 * Passes stored ints to a tile function with the composer, with the constructor setting the mode.
 * The three-argument constructor sets mode 0, which calls StatusTilesKt.drawFraction with two
 * ints. The four-argument constructor sets mode 1, which calls CounterTilesKt.counterTile with all
 * three.
 */
package app.coins;

import d8.Unit;

import tiles.CounterTilesKt;

public final class SizedAction implements r8.Function2 {
   public final int mode;
   public final int first;
   public final int second;
   // In mode 0 this holds the changed flags, in mode 1 a third value.
   public final int third;

   public SizedAction(int first, int second, int third) {
      this.mode = 0;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public SizedAction(int first, int second, int third, int variant) {
      this.mode = 1;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      u0.p_2 composerImpl;
      switch (this.mode) {
         case 0:
            composerImpl = (u0.p_2) composer;
            // Here third serves as changed and gets bit 0 set, so 6 reaches F as 7.
            int updatedFlags = u0.q_2.F(this.third | 1);
            StatusTilesKt.drawFraction(this.first, this.second, composerImpl, updatedFlags);
            break;
         default:
            composerImpl = (u0.p_2) composer;
            // Mode 1 applies F to the constant 1 instead of any stored value.
            int defaultFlags = u0.q_2.F(1);
            CounterTilesKt.counterTile(this.first, this.second, this.third, composerImpl, defaultFlags);
      }

      return Unit.INSTANCE;
   }
}
