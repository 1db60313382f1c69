/*
 * Resume object for ClaimController.awaitClaim, holding the owner and a channel across a
 * suspension; w stores the result, sets the sign bit of label and re-enters awaitClaim with
 * itself.
 */
package app.background;

public final class JobContinuation extends yb.c_2 {
   public ClaimController owner;
   public mf.c_2 channel;
   public Object value;
   public int label;
   public final ClaimController source;

   public JobContinuation(ClaimController $receiver, yb.c_2 $completion) {
      this.source = $receiver;
      super($completion);
   }

   @Override
   public final Object w(Object $result) {
      this.value = $result;
      this.label |= Integer.MIN_VALUE;
      return ClaimController.awaitClaim(this.source, this);
   }
}
