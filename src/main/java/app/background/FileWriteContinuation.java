/*
 * Resume object for Step.write, keeping both output streams and the input across a suspension; w
 * stores the result, sets the sign bit of label without touching its low bits, and calls
 * write(null, this) again.
 */
package app.background;

import java.io.FileOutputStream;

public final class FileWriteContinuation extends yb.c_2 {
   public FileOutputStream primaryStream;
   public FileOutputStream backupStream;
   public Object input;
   public int label;
   public final Step writer;

   public FileWriteContinuation(Step $receiver, yb.c_2 $completion) {
      super($completion);
      this.writer = $receiver;
   }

   @Override
   public final Object w(Object $result) {
      this.input = $result;
      this.label |= Integer.MIN_VALUE;
      return this.writer.write(null, this);
   }
}
