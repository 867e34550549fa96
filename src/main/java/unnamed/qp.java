package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Receives the result of a failed connection attempt.
 */
public interface qp {
  void k(ConnectionResult connectionResult);
}
