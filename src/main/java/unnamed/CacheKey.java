/*
 * An immutable key built from a Format, a width, a height and a copy of an extras map. equals and
 * hashCode both use all four, so keys built from equal parts match and land in the same hash
 * bucket.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class CacheKey {
  public final int width;
  public final int height;
  public final Format spec;

  public final ImmutableMap extras;

  public CacheKey(Format spec, int width, int height, Map extras) {
    this.width = width;
    this.height = height;

    this.spec = spec;
    this.extras = ImmutableMap.copyOf(extras);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (this.getClass() != o.getClass()) return false;
    CacheKey other = (CacheKey) o;
    if (this.width == other.width && this.height == other.height && this.spec.equals(other.spec)) {
      final ImmutableMap map1;
      Map map2 = (Map) (map1 = other.extras);
      return EqualityUtils.areEqual((Map) this.extras, map2);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Width 2 and height 3 give (217+2)*31+3 = 6792, so the hash is extras + (spec + 6792*31)*31.
    // Int overflow wraps silently.
    return (this.extras.hashCode() + (((this.spec.hashCode()) + (
        ((217 + this.width) * 31 + this.height)) * 31))* 31);
  }
}
