/*
 * Opens a read-only asset file descriptor for a content URI through the given resolver, without a
 * cancellation signal.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public abstract class MediaStoreUtils {
    public static AssetFileDescriptor openAssetFile(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        return contentResolver.openAssetFileDescriptor(uri, "r", null);
    }
}
