/*
 * Single-method test of whether a given View is accepted.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
  boolean isViewAccepted(View view);
}
