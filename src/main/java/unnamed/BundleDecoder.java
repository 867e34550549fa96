/*
 * Declares one conversion from an Android Bundle to a RestoredState.
 */
package unnamed;

import android.os.Bundle;

public interface BundleDecoder {
    RestoredState fromBundle(Bundle bundle);
}
