/*
 * Codec for long[] values built on PrimitiveArrayCodec: it measures arrays, writes their elements
 * as index-then-long pairs, and reads by appending each long to a GrowableLongArray builder made
 * by toBuilder. INSTANCE is the shared adapter backed by LongElementSerializer.
 */
package unnamed;

import java.util.Objects;

public final class LongArrayAdapter extends PrimitiveArrayCodec {
    public static final LongArrayAdapter INSTANCE = new LongArrayAdapter(LongElementSerializer.INSTANCE);

    public LongArrayAdapter(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final int getSize(Object obj) {
        long[] jArr = (long[]) obj;
        Objects.requireNonNull(jArr);
        return jArr.length;
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final void readElement(BundleReader bundleReader, int i, Object obj) {
        // Appends at position after ensureDefaultCapacity, then advances position; the index
        // argument i is not used, so elements land in read order.
        GrowableLongArray builder = (GrowableLongArray) obj;
        Objects.requireNonNull(builder);
        long value = bundleReader.readLong();
        PrimitiveBuilderSupport.ensureDefaultCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final Object toBuilder(Object obj) {
        long[] jArr = (long[]) obj;
        Objects.requireNonNull(jArr);
        GrowableLongArray builder = new GrowableLongArray();
        // The builder takes the given array reference as its buffer with position at its end, so
        // later reads append after the existing elements; ensureCapacity(10) is requested before
        // it is returned.
        builder.buffer = jArr;
        builder.position = jArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final Object newEmptyValue() {
        return new long[0];
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final void writeElements(BundleWriter bundleWriter, Object obj, int i) {
        long[] jArr = (long[]) obj;
        // Only the first i elements are written, each preceded by its index, e.g. i = 2 writes
        // index 0, value, index 1, value.
        for (int i2 = 0; i2 < i; i2++) {
            bundleWriter.writeElementIndex(this.descriptor, i2);
            bundleWriter.writeLong(jArr[i2]);
        }
    }
}
