package unnamed;

/**
 * Equal only to itself. hashCode always throws, so it cannot serve as a hash key.
 */
public final class SentinelValue {
  /**
   * Two distinct instances are never compared by value: doing so throws a
   * {@link NullPointerException}.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof SentinelValue) {
      throw null;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
