/*
 * Read-only list over an array of okio ByteStrings, with an int directory array stored beside it.
 * Size and get read the segments array directly. contains, indexOf and lastIndexOf first reject
 * any non-ByteString argument, answering false or -1. Only then do they fall back to the inherited
 * search.
 */
package unnamed;

import java.util.RandomAccess;

import okio.ByteString;

public final class ByteStringList extends EnumValues implements RandomAccess {
    public final ByteString[] segments;
    public final int[] directory;

    public ByteStringList(ByteString[] segments, int[] directory) {
        super(0);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override
    public final int getSize() {
        return segments.length;
    }

    @Override
    public final Object get(int i) {
        return segments[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }
}
