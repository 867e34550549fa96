/*
 * A single callback that receives a request, two URIs and a list of items.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public interface UriResultListener {

    void onResult(UriRequest request, Uri firstUri, Uri secondUri, ArrayList items);
}
