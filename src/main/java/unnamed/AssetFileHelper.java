package unnamed;

import android.content.Context;

import androidx.webkit.internal.AssetHelper;

/** The served webkit AssetHelper (resources, mime types, canonical paths) plus the context for assets. */
public final class AssetFileHelper extends AssetHelper {
    public final Context context;

    public AssetFileHelper(Context context) {
        super(context);
        this.context = context;
    }
}
