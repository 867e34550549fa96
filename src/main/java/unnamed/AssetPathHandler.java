package unnamed;

import android.content.Context;

import java.io.File;

/**
 * A path handler of the asset host: kind 0 serves app assets, 1 app resources (source is an
 * AssetFileHelper for both), 2 files under a mounted directory (source is that directory).
 */
public final class AssetPathHandler {
    public static final Object TOKEN = new Object();

    public final int kind;
    public final Object source;

    public AssetPathHandler(Context context, int kind) {
        this.kind = kind;
        this.source = new AssetFileHelper(context);
    }

    public AssetPathHandler(Context context, File directory) {
        this.kind = 2;
        this.source = directory;
    }
}
