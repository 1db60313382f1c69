/*
 * Resume object for Processor.process, keeping the owner, two operands and the current Step across
 * a suspension; w records the result, sets the sign bit of label, keeping its low bits, and calls
 * process(null, this).
 */
package app.background;

public final class ProcessContinuation extends yb.c_2 {
   public Processor owner;
   public Object first;
   public Object second;
   public Step step;
   public Object result;
   public int label;
   public final Processor processor;

   public ProcessContinuation(Processor $receiver, yb.c_2 $completion) {
      super($completion);
      this.processor = $receiver;
   }

   @Override
   public final Object w(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.processor.process(null, this);
   }
}
