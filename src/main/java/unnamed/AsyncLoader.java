/*
 * Background task that reads the size of a named image (mode 0) or video (any other mode) through
 * MediaUtils. When it completes, it cancels itself with ThreadUtils and hands the LoadResult to
 * the callback.
 */
package unnamed;

import android.content.Context;

public final class AsyncLoader extends BackgroundTask3 {
    public final LoadCallback callback;
    public final Context context;
    public final int mode;
    public final String name;

    public AsyncLoader(Context context, String str, LoadCallback loadCallback, int i) {
        this.mode = i;
        this.context = context;
        this.name = str;
        this.callback = loadCallback;
    }

    @Override // unnamed.BackgroundTask3
    public final Object doInBackground() {
        switch (this.mode) {
            case 0:
                return MediaUtils.readImageSize(this.context, this.name);
            default:
                return MediaUtils.readVideoSize(this.context, this.name);
        }
    }

    @Override // unnamed.BackgroundTask3
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs the callback to be an ImageSizeReceiver, and other modes need an
                // EventMessageEncoder; any other type fails with ClassCastException.
                LoadResult loadResult = (LoadResult) obj;
                ThreadUtils.cancel(this);
                ((ImageSizeReceiver) this.callback).onLoaded(loadResult);
                return;
            default:
                LoadResult loadResult2 = (LoadResult) obj;
                ThreadUtils.cancel(this);
                ((EventMessageEncoder) this.callback).onLoaded(loadResult2);
                return;
        }
    }
}
