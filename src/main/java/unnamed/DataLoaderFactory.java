/*
 * Loader whose behaviour depends on kind. Kind 0 accepts any model, and kind 1 treats models as
 * Files. Both wrap the model in a CacheKey and a ModelFetcher, passing fetcher mode 1 or 0
 * respectively. Any other kind builds nothing and handles nothing. DEFAULT is the kind 0 instance.
 */
package unnamed;

import java.io.File;

public final class DataLoaderFactory implements DataLoader {
    public static final DataLoaderFactory DEFAULT = new DataLoaderFactory(0);
    public final int kind;

    public DataLoaderFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.DataLoader
    public final LoadResult buildLoadData(Object obj, int i, int i2, LoadOptions loadOptions) {
        switch (this.kind) {
            case 0:
                return new LoadResult(new CacheKey(obj), new ModelFetcher(obj, 1));
            case 1:
                // A non-File model throws ClassCastException here.
                File file = (File) obj;
                return new LoadResult(new CacheKey(file), new ModelFetcher(file, 0));
            default:
                return null;
        }
    }

    @Override // unnamed.DataLoader
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                // The cast makes a non-null model that isn't a File throw ClassCastException
                // instead of returning false.
                File file = (File) obj;
                return true;
            default:
                return false;
        }
    }
}
