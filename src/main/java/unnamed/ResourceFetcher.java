/*
 * Loads one Android resource for Glide as local data, choosing its form from resourceSource.kind:
 * kind 0 opens a raw asset file descriptor, kind 1 builds a themed Drawable, and any other kind
 * opens a raw input stream. loadData keeps what it opened in loadedData so cleanup can close it
 * later, and getDataClass must name the same type as the branch loadData takes.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceFetcher implements u31 {
    public Object loadedData;
    public final Resources resources;
    public final ResourceLoaderFactory resourceSource;
    public final Resources.Theme theme;
    public final int resourceId;

    public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceLoaderFactory resourceSource, int resourceId) {
        this.theme = theme;
        this.resources = resources;
        this.resourceSource = resourceSource;
        this.resourceId = resourceId;
    }

    /**
     * Nothing to stop, since loadData opens the resource synchronously on the calling thread.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
        // Only descriptors and streams are closed; a Drawable holds nothing to release, and an
        // IOException while closing is swallowed.
        if(this.loadedData != null) {
            try {
                switch(this.resourceSource.kind) {
                    case 0: {
                        ((AssetFileDescriptor)this.loadedData).close();
                        return;
                    }
                    case 1: {
                        Drawable drawable = (Drawable)this.loadedData;
                        return;
                    }
                    default: {
                        ((InputStream)this.loadedData).close();
                        return;
                    }
                }
            }
            catch(IOException unused_ex) {
            }
        }
    }

    @Override
    public Class getDataClass() {
        switch(this.resourceSource.kind) {
            case 0: {
                return AssetFileDescriptor.class;
            }
            case 1: {
                return Drawable.class;
            }
            default: {
                return InputStream.class;
            }
        }
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, t31 callback) {
        // Priority is not used. A NotFoundException is handed to callback.a and nothing is stored;
        // other exceptions propagate.
        try {
            Object data = null;
            ResourceLoaderFactory factory = this.resourceSource;
            Resources.Theme theme = this.theme;
            Resources resources = this.resources;
            int id = this.resourceId;
            switch(factory.kind) {
                case 0: {
                    data = resources.openRawResourceFd(id);
                    break;
                }
                case 1: {
                    Context context = factory.context;
                    data = AndroidUtils.getThemedDrawable(context, context, id, theme);
                    break;
                }
                default: {
                    data = resources.openRawResource(id);
                }
            }

            // Stored before the callback runs, so cleanup can release it even if the callback
            // throws.
            this.loadedData = data;
            callback.c(data);
        }
        catch(Resources.NotFoundException e) {
            callback.a(e);
        }
    }
}
