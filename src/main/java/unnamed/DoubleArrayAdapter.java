/*
 * Serializes double[] as a list whose elements go through DoubleElementSerializer, and INSTANCE is
 * the shared adapter. Writing walks the array index by index. Reading appends to a
 * DoubleListBuilder, which toBuilder can seed from an existing array.
 */
package unnamed;

public final class DoubleArrayAdapter extends ListSerializer {
    public static final DoubleArrayAdapter INSTANCE;

    static {
        INSTANCE = new DoubleArrayAdapter(DoubleElementSerializer.INSTANCE);
    }

    public DoubleArrayAdapter(f33 elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object array) {
        double[] values = (double[])array;
        return values.length;
    }

    @Override
    public final void readElement(ElementReader reader, int index, Object builder) {
        DoubleListBuilder doubleListBuilder = (DoubleListBuilder)builder;
        double value = reader.readDouble();
        // Capacity is ensured before the value is stored at index size, which then advances by
        // one.
        ArrayBuilder.ensureDefaultCapacity(doubleListBuilder);
        doubleListBuilder.data[doubleListBuilder.size++] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        double[] values = (double[])array;
        DoubleListBuilder doubleListBuilder = new DoubleListBuilder();
        // The builder wraps the given array itself, with size equal to its length, so elements
        // read later are appended after the existing values.
        doubleListBuilder.data = values;
        doubleListBuilder.size = values.length;
        doubleListBuilder.ensureCapacity(10);
        return doubleListBuilder;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeElements(ElementWriter writer, Object array, int size) {
        double[] values = (double[])array;
        // Only the first size values are written, and each gets an element start at its index
        // before the value.
        for(int index = 0; index < size; ++index) {
            double value = values[index];
            ArrayElementDescriptor descriptor = this.descriptor;
            writer.writeElementStart(descriptor, index);
            writer.writeDouble(value);
        }
    }
}
