/*
 * Holds one queued update: its block, the job that settles it, a parent TaskResult and the
 * caller's context. DispatchLambda kind 0 fails the job of any element still queued.
 */
package app.background;

public final class CallerScope {
   public final yb.i_2 scope;
   public final df.m_2 job;
   public final TaskResult parentElement;
   public final wb.h callerContext;

   public CallerScope(hc.n_2 scope, df.m_2 job, TaskResult parentElement, wb.h callerContext) {
      ic.l_2.f(callerContext, "callerContext");
      this.job = job;
      this.parentElement = parentElement;
      this.callerContext = callerContext;
      this.scope = (yb.i_2)scope;
   }
}
