/*
 * Resume object for ClaimController.awaitResult, holding the owner and a job across a suspension;
 * w records the result and ORs Integer.MIN_VALUE into label, so 3 becomes 0x80000003, then
 * re-enters awaitResult with itself.
 */
package app.background;

public final class ResultContinuation extends yb.c_2 {
   public Object value;
   public ClaimController owner;
   public df.m_2 job;
   public Object input;
   public int label;
   public final ClaimController source;

   public ResultContinuation(ClaimController $receiver, yb.c_2 $completion) {
      super($completion);
      this.source = $receiver;
   }

   @Override
   public final Object w(Object $result) {
      this.input = $result;
      this.label |= Integer.MIN_VALUE;
      return ClaimController.awaitResult(this.source, null, this);
   }
}
