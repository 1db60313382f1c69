/*
 * Resume object for Transformer.transform: w keeps the result in input, sets the sign bit of label
 * without changing its low bits, and calls transform(null, this).
 */
package app.background;

public final class TransformContinuation extends yb.c_2 {
   public Object input;
   public int label;
   public final Transformer transformer;

   public TransformContinuation(Transformer $receiver, wb.c_2 $completion) {
      this.transformer = $receiver;
      super($completion);
   }

   @Override
   public final Object w(Object $result) {
      this.input = $result;
      this.label |= Integer.MIN_VALUE;
      return this.transformer.transform(null, this);
   }
}
