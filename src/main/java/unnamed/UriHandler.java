/*
 * Contract for trying to handle a Uri for a UriTarget, reporting whether it did, plus a reset.
 */
package unnamed;

import android.net.Uri;

public interface UriHandler {
    void reset();

    boolean tryHandleUri(Uri uri, UriTarget uriTarget, boolean z);
}
