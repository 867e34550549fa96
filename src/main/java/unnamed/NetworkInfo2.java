/*
 * A value holding a network type and a mobile subtype, either of which may be null. equals
 * compares both fields in a null-aware way, hashCode mixes them, and toString prints both.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$NetworkType;

public final class NetworkInfo2 extends ConnectionInfo {
  public final NetworkConnectionInfo$NetworkType networkType;
  public final NetworkConnectionInfo$MobileSubtype mobileSubtype;

  public NetworkInfo2(NetworkConnectionInfo$NetworkType networkType, NetworkConnectionInfo$MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConnectionInfo) {
      ConnectionInfo target = (ConnectionInfo) o;
      final NetworkConnectionInfo$NetworkType networkType;
      // Two nulls count as equal for a field; a non-null field is compared with equals. The
      // subtype is checked only when the types match.
      if ((networkType = this.networkType) == null ? ((NetworkInfo2) target).networkType
          == null
          : networkType.equals(((NetworkInfo2) target).networkType)) {
        final NetworkConnectionInfo$MobileSubtype mobileSubtype;
        if ((mobileSubtype = this.mobileSubtype) == null ? ((NetworkInfo2) target).mobileSubtype == null
            : mobileSubtype.equals(((NetworkInfo2) target).mobileSubtype)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    final NetworkConnectionInfo$NetworkType networkType1;
    NetworkConnectionInfo$MobileSubtype mobileSubtype;
    // Each field hashes to 0 when null. The type hash is XORed with 1000003, multiplied by
    // 1000003, then XORed with the subtype hash. For example, both null gives 1000003*1000003,
    // which wraps to -721379959.
    return ((((networkType1 = this.networkType) == null ? 0 : networkType1.hashCode()) ^ 1000003) * 1000003)
        ^ ((mobileSubtype = this.mobileSubtype) != null ?
        mobileSubtype.hashCode() : 0);
  }

  @Override
  public final String toString() {
    NetworkConnectionInfo$NetworkType networkType = this.networkType;
    NetworkConnectionInfo$MobileSubtype mobileSubtype;
    // Null fields print as "null" through string concatenation.
    return "NetworkConnectionInfo{networkType=" + networkType + ", " + "mobileSubtype=" + (
        mobileSubtype = this.mobileSubtype) + "}";
  }
}
