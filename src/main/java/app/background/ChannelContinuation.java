/*
 * Resume object for f9.y_2.O: w stores the delivered result, ORs the sign bit into label and calls
 * O with itself, so label 1 becomes 0x80000001 with its low bits kept.
 */
package app.background;

public final class ChannelContinuation extends yb.c_2 {
   public f9.y_2 handler;
   public mf.a_2 stream;
   public Object value;
   public int label;
   public final f9.y_2 flow;

   public ChannelContinuation(f9.y_2 $receiver, yb.c_2 $completion) {
      super($completion);
      this.flow = $receiver;
   }

   @Override
   public final Object w(Object $result) {
      this.value = $result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.O(this);
   }
}
