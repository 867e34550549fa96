/*
 * Serializes char arrays through a list serializer whose element serializer is
 * CharSerializers.INSTANCE, shared as one INSTANCE. Writing walks the first given number of chars
 * and marks each index with startElement before writing the char. Reading wraps an existing array
 * in a CharArrayBuilder and appends each decoded char at the builder's position.
 */
package unnamed;

public final class CharArrayAdapter extends ListSerializer {
    public static final CharArrayAdapter INSTANCE;

    static {
        INSTANCE = new CharArrayAdapter(CharSerializers.INSTANCE);
    }

    @Override // unnamed.ListSerializer
    public final int arraySize(Object obj) {
        char[] cArr = (char[]) obj;
        return cArr.length;
    }

    @Override // unnamed.ListSerializer
    public final void readElement(BundleReader bundleReader, int i, Object obj) {
        CharArrayBuilder charArrayBuilder = (CharArrayBuilder) obj;
        char readChar = bundleReader.readChar();
        // Room is ensured before the store so the slot at position exists; the old position is the
        // write index, so a builder at position 3 stores into index 3 and moves to 4.
        ArrayBuilderBase.ensureRoom(charArrayBuilder);
        char[] cArr = charArrayBuilder.buffer;
        int i2 = charArrayBuilder.position;
        charArrayBuilder.position = i2 + 1;
        cArr[i2] = readChar;
    }

    @Override // unnamed.ListSerializer
    public final Object toBuilder(Object obj) {
        char[] cArr = (char[]) obj;
        CharArrayBuilder charArrayBuilder = new CharArrayBuilder();
        charArrayBuilder.buffer = cArr;
        // Position starts at the array length, so decoded chars are appended after the chars
        // already in the array.
        charArrayBuilder.position = cArr.length;
        charArrayBuilder.ensureCapacity(10);
        return charArrayBuilder;
    }

    @Override // unnamed.ListSerializer
    public final Object emptyArray() {
        return new char[0];
    }

    @Override // unnamed.ListSerializer
    public final void writeElements(BundleWriter bundleWriter, Object obj, int i) {
        char[] cArr = (char[]) obj;
        // Only the first i chars are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            char c = cArr[i2];
            ElementSerializer elementSerializer = this.descriptor;
            bundleWriter.startElement(elementSerializer, i2);
            bundleWriter.writeChar(c);
        }
    }

    public CharArrayAdapter(KSerializer serializer) {
        super(serializer);
    }
}
