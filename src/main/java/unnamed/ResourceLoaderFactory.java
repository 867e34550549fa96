/*
 * Loader factory in which kind selects the loader built. Kinds 0 to 2 pass this factory to a
 * StreamLoader, and kinds 3 to 5 make DrawableLoaders with modes 0 to 2. Kind 6 wraps the
 * registry's Integer to AssetFileDescriptor loader, and any other kind wraps the Integer to
 * InputStream loader. The factory holds nothing to release, so teardown is empty.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;

public final class ResourceLoaderFactory implements ModelLoaderFactory {
    public final int kind;
    public final Context context;

    @Override
    public final DataLoader build(DataLoaderRegistry registry) {
        switch (kind) {
            case 0: {
                DataLoader dataLoader = new StreamLoader(context, this);
                return dataLoader;
            }
            case 1: {
                DataLoader dataLoader = new StreamLoader(context, this);
                return dataLoader;
            }
            case 2: {
                DataLoader dataLoader = new StreamLoader(context, this);
                return dataLoader;
            }
            case 3: {
                DataLoader dataLoader = new DrawableLoader(context, 0);
                return dataLoader;
            }
            case 4: {
                DataLoader dataLoader = new DrawableLoader(context, 1);
                return dataLoader;
            }
            case 5: {
                DataLoader dataLoader = new DrawableLoader(context, 2);
                return dataLoader;
            }
            case 6: {
                // The registry lookup happens at each build call, so the result follows whatever
                // the registry holds at that time.
                DataLoader dataLoader = new StreamLoader(context, registry.buildLoader(Integer.class, AssetFileDescriptor.class));
                return dataLoader;
            }
            default: {
                DataLoader dataLoader = new StreamLoader(context, registry.buildLoader(Integer.class, InputStream.class));
                return dataLoader;
            }
        }
    }

    @Override
    public final void teardown() {
    }

    public ResourceLoaderFactory(Context context, int node) {
        this.kind = node;
        this.context = context;
    }
}
