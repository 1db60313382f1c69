/*
 * Immutable snapshot of five network flags: connected, validated, metered, not roaming and
 * blocked. equals, hashCode and toString each use all five flags, so two snapshots count as the
 * same state only when every flag matches.
 */
package app.work.constraints;

/** Immutable network state snapshot used for constraints tracking. */
public final class NetworkState {
  public final boolean isConnected;
  public final boolean isValidated;
  public final boolean isMetered;
  public final boolean isNotRoaming;
  public final boolean isBlocked;

  public NetworkState(
      boolean isConnected,
      boolean isValidated,
      boolean isMetered,
      boolean isNotRoaming,
      boolean isBlocked) {
    this.isConnected = isConnected;
    this.isValidated = isValidated;
    this.isMetered = isMetered;
    this.isNotRoaming = isNotRoaming;
    this.isBlocked = isBlocked;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NetworkState)) return false;

    NetworkState that = (NetworkState) o;

    // Fields are compared in declaration order, and the first mismatch returns false.
    if (isConnected != that.isConnected) return false;
    if (isValidated != that.isValidated) return false;
    if (isMetered != that.isMetered) return false;
    if (isNotRoaming != that.isNotRoaming) return false;
    return isBlocked == that.isBlocked;
  }

  @Override
  public int hashCode() {
    // The hash folds the flags in the same order with a multiplier of 31, using Boolean.hashCode
    // (1231 for true, 1237 for false). Equal snapshots therefore always hash alike, and flipping
    // only isBlocked changes the result by 6, the difference between 1237 and 1231.
    int result = Boolean.hashCode(isConnected);
    result = 31 * result + Boolean.hashCode(isValidated);
    result = 31 * result + Boolean.hashCode(isMetered);
    result = 31 * result + Boolean.hashCode(isNotRoaming);
    result = 31 * result + Boolean.hashCode(isBlocked);
    return result;
  }

  @Override
  public String toString() {
    return "NetworkState("
        + "isConnected="
        + isConnected
        + ", isValidated="
        + isValidated
        + ", isMetered="
        + isMetered
        + ", isNotRoaming="
        + isNotRoaming
        + ", isBlocked="
        + isBlocked
        + ')';
  }
}
