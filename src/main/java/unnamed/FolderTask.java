/*
 * Background task that loads a LocalMediaFolder from a media source, reading the source according
 * to kind, and cancels itself in TaskExecutors once the result arrives.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMediaFolder;

public final class FolderTask extends BackgroundTask3 {
    public final MediaSourceHolder source;
    public final int kind;

    public FolderTask(MediaSourceHolder source, TaskOptions options, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object doInBackground() {
        int kind = this.kind;
        MediaSourceHolder source = this.source;
        // Kind 0 treats the source as an AlbumSource and any other kind as a PreviewSource. Either
        // way loadFolder gets the holder's context and query filter, and a source of the wrong
        // type throws ClassCastException.
        switch (kind) {
            default: {
                MediaSourceHolder holder = (PreviewSource) source;
                return FolderQueries.loadFolder(holder.context, holder.config.queryFilter);
            }
            case 0:
        }
        MediaSourceHolder holder = (AlbumSource) source;
        return FolderQueries.loadFolder(holder.context, holder.config.queryFilter);
    }

    @Override
    public final void onResult(Object object) {
        switch (this.kind) {
            default: {
                object = (LocalMediaFolder) object;
                TaskExecutors.cancel(this);
                return;
            }
            case 0:
        }
        object = (LocalMediaFolder) object;
        TaskExecutors.cancel(this);
    }
}
