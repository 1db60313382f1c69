/*
 * A TaskResult for the terminal exception, built with order Integer.MAX_VALUE, which no int order
 * can exceed.
 */
package app.background;

public final class FinalFailure extends TaskResult {
  public final Throwable finalException;

  public FinalFailure(Throwable finalException) {
    super(Integer.MAX_VALUE);
    ic.l_2.f(finalException, "finalException");
    this.finalException = finalException;
  }
}
