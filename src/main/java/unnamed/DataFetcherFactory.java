/*
 * Picks a fetcher and reports a data class according to the kind fixed at construction. Kind 0
 * handles ByteBuffer, kind 1 wraps any object but has no data class, and every other kind handles
 * ParcelFileDescriptor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class DataFetcherFactory implements FetcherFactory {
    public final int kind;

    public DataFetcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ResourceFetcher2 build(Object data) {
        switch (this.kind) {
            case 0: return new BufferResourceFetcher((ByteBuffer) data);
            case 1: return new CollectionInfoWrapper(data);
            default: return new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder((ParcelFileDescriptor) data);
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0: return ByteBuffer.class;
            // Asking kind 1 for its data class always throws.
            case 1: throw new UnsupportedOperationException("Not implemented");
            default: return ParcelFileDescriptor.class;
        }
    }
}
