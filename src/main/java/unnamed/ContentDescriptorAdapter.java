/*
 * Opens a content URI as a file descriptor for UriDataFetcher, and kind selects the result type.
 * Kind 0 gives an AssetFileDescriptor; any other value gives that descriptor's inner
 * ParcelFileDescriptor. openDescriptor, closeDescriptor and getDataClass all switch on the same
 * final kind, so closeDescriptor casts back to the type that opening produced. Both branches
 * choose the open route the same way, and both throw FileNotFoundException when no descriptor
 * comes back.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ContentDescriptorAdapter extends UriDataFetcher {
    public final int kind;

    public ContentDescriptorAdapter(ContentResolver contentResolver, Uri uri, boolean z, int i) {
        super(contentResolver, uri, z);
        this.kind = i;
    }

    @Override
    public final void closeDescriptor(Object obj) throws IOException {
        // The cast here must match the type openDescriptor returned for the same kind; because
        // kind is final, the two always agree.
        switch (this.kind) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((ParcelFileDescriptor) obj).close();
                return;
        }
    }

    @Override
    public final Object openDescriptor(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        int i = this.kind;
        boolean z = this.preferMediaStore;
        ContentResolver contentResolver2 = this.contentResolver;
        switch (i) {
            case 0: {
                AssetFileDescriptor openAssetFile;
                // The MediaStore route is used only when preferMediaStore is set, the URI is a
                // media URI, the device runs API 30 or later, and SdkExtensionLevel.get() returns
                // at least 17. Otherwise the plain resolver opens the URI in read mode "r".
                if (!z || !ToastUtils2.isMediaUri(uri) || Build.VERSION.SDK_INT < 30 || SdkExtensionLevel.get() < 17) {
                    openAssetFile = contentResolver2.openAssetFileDescriptor(uri, "r");
                } else {
                    openAssetFile = MediaStoreUtils.openAssetFile(contentResolver2, uri);
                }
                if (openAssetFile != null) {
                    return openAssetFile;
                }
                throw new FileNotFoundException(HashUtils.appendUri(uri, "FileDescriptor is null for: "));
            }
            default: {
                AssetFileDescriptor assetFileDescriptor;
                if (!z || !ToastUtils2.isMediaUri(uri) || Build.VERSION.SDK_INT < 30 || SdkExtensionLevel.get() < 17) {
                    assetFileDescriptor = contentResolver2.openAssetFileDescriptor(uri, "r");
                } else {
                    assetFileDescriptor = MediaStoreUtils.openAssetFile(contentResolver2, uri);
                }
                if (assetFileDescriptor != null) {
                    // Only the inner ParcelFileDescriptor is returned, and the wrapping
                    // AssetFileDescriptor is not kept, so a later close acts on the parcel
                    // descriptor alone.
                    return assetFileDescriptor.getParcelFileDescriptor();
                }
                throw new FileNotFoundException(HashUtils.appendUri(uri, "FileDescriptor is null for: "));
            }
        }
    }

    @Override
    public final Class getDataClass() {
        // Must match the type openDescriptor returns for the same kind.
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }
}
