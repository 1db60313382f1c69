/*
 * Value type holding an int reason for an unmet-constraints state; equals, hashCode and toString
 * all depend on that reason alone.
 */
package app.work.constraints;

/** Immutable state describing why work constraints are unmet. */
public final class ConstraintsNotMet extends c_2 {
  public final int reason;

  public ConstraintsNotMet(int reason) {
    this.reason = reason;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ConstraintsNotMet)) {
      return false;
    }

    ConstraintsNotMet other = (ConstraintsNotMet) o;
    // Two separately built instances with the same reason compare equal and hash alike, so they
    // can serve as interchangeable keys or deduplicate.
    return this.reason == other.reason;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(reason);
  }

  @Override
  public String toString() {
    return "ConstraintsNotMet(reason=" + reason + ")";
  }
}
