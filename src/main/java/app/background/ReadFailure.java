/*
 * A TaskResult carrying the exception from a read, with the order value chosen by the caller.
 */
package app.background;

public final class ReadFailure extends TaskResult {
  public final Throwable readException;

  public ReadFailure(Throwable readException, int order) {
    super(order);
    ic.l_2.f(readException, "readException");
    this.readException = readException;
  }
}
