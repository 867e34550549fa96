/*
 * Base serializer for repeated values. Subclasses supply the accumulator, size, iterator and
 * element adding, and this class drives the structure calls. Reading stores each decoded element
 * at its index plus a base taken from the accumulator, then build turns the accumulator into the
 * result. Writing encodes elements in iterator order with indices 0 to size-1.
 */
package unnamed;

import java.util.Iterator;

public abstract class RepeatedFieldCodec implements KSerializer {

    public final KSerializer elementCodec;

    public RepeatedFieldCodec(KSerializer elementCodec) {
        this.elementCodec = elementCodec;
    }

    @Override
    public Object read(BundleReader reader) {
        return this.readRepeated(reader);
    }

    public abstract Object newAccumulator();

    public abstract int getBaseIndex(Object array);

    public final Object readRepeated(BundleReader reader) {
        Object input = newAccumulator();
        int base = getBaseIndex(input);
        BundleReader reader2 = reader.beginStructure(getDescriptor());
        // Reads until decodeElementIndex returns -1. For example, index 2 with a base of 3 reaches
        // addElement as 5.
        while (true) {
            int i = reader2.decodeElementIndex(getDescriptor());
            if (i == -1) {
                break;
            }
            readElement(reader2, i + base, input);
        }
        // Closes the structure opened by beginStructure before build runs.
        reader2.endStructure(getDescriptor());
        return build(input);
    }

    public abstract Object build(Object array);

    public void readElement(BundleReader reader, int n, Object array) {
        this.addElement(n, array, reader.decodeSerializable(getDescriptor(), elementCodec));
    }

    public abstract void addElement(int i, Object a, Object element);

    @Override
    public void write(BundleWriter writer, Object value) {
        int size = sizeOf(value);
        TreeNode descriptor = getDescriptor();
        BundleWriter w = writer.beginStructure(descriptor);
        Iterator iterator = iteratorOf(value);
        // Takes exactly sizeOf(value) items from the iterator, so the iterator must yield at least
        // that many.
        for (int i = 0; i < size; i++) {
            w.encodeSerializableElement(getDescriptor(), i, (KSerializer) elementCodec, (Object) iterator.next());
        }
        w.endStructure(descriptor);
    }

    public abstract int sizeOf(Object a);

    public abstract Iterator iteratorOf(Object a);

    public abstract Object toMutable(Object value);
}
