/*
 * Reads and writes tagged fields inside a Parcel region from start to end, each field led by a
 * header of an int size and an int field id. startField writes a header with size 0 and records
 * its offset in offsets; the next call patches in the earlier field's size. seekToField walks
 * those headers forward from position. createChild opens a nested reader on the same parcel and
 * interners, starting at the current data position, with the prefix indented by two spaces.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelRecordReader extends ParcelBase {
    public final int end;
    public final String prefix;
    public int position;
    public final int start;
    /**
     * -1 means no field has started yet, so the first startField has nothing to patch.
     */
    public int currentTag = -1;
    public final SparseIntArray offsets = new SparseIntArray();
    public int currentValue = -1;

    public final Parcel parcel;

    public ParcelRecordReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap2(0), new ArrayMap2(0), new ArrayMap2(0));
    }

    @Override // unnamed.ParcelBase
    public final ParcelRecordReader createChild() {
        Parcel parcel = this.parcel;
        int iDataPosition = parcel.dataPosition();
        int i = this.end;
        int i2 = this.position;
        // The child ends at position once this reader has moved past start; otherwise it ends at
        // this reader's end.
        if (i2 != this.start) {
            i = i2;
        }
        String childPrefix = StringBuilders.concat(new StringBuilder(), this.prefix, "  ");
        ArrayMap2 arrayMap2 = this.keyInterner;
        ArrayMap2 arrayMap22 = this.builderInterner;
        ArrayMap2 arrayMap23 = this.enumInterner;
        return new ParcelRecordReader(parcel, iDataPosition, i, childPrefix, arrayMap2, arrayMap22, arrayMap23);
    }

    @Override // unnamed.ParcelBase
    public final boolean seekToField(int i) {
        // On success the parcel sits just past the matched header, at the field's data, while
        // position already points at the next header.
        while (this.position < this.end) {
            int i2 = this.currentValue;
            if (i2 == i) {
                return true;
            }
            // Ids are compared as decimal strings, so 10 sorts before 9: seeking 9 while the
            // current id is 10 keeps scanning.
            if (String.valueOf(i2).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            int i3 = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(i3);
            int i4 = parcel.readInt();
            this.currentValue = parcel.readInt();
            this.position = i4 + this.position;
        }
        return this.currentValue == i;
    }

    @Override // unnamed.ParcelBase
    public final void startField(int i) {
        int i2 = this.currentTag;
        SparseIntArray sparseIntArray = this.offsets;
        Parcel parcel = this.parcel;
        if (i2 >= 0) {
            // patch the size of the previous field into its header
            int i3 = sparseIntArray.get(i2);
            int iDataPosition = parcel.dataPosition();
            parcel.setDataPosition(i3);
            // The stored size includes the 8-byte header: a header at offset 100 followed by a new
            // field at 140 stores 40.
            parcel.writeInt(iDataPosition - i3);
            parcel.setDataPosition(iDataPosition);
        }
        this.currentTag = i;
        sparseIntArray.put(i, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(i);
    }

    public ParcelRecordReader(Parcel parcel, int i, int i2, String prefix, ArrayMap2 keyInterner, ArrayMap2 builderInterner, ArrayMap2 enumInterner) {
        super(keyInterner, builderInterner, enumInterner);
        this.parcel = parcel;
        this.start = i;
        this.end = i2;
        this.position = i;
        this.prefix = prefix;
    }
}
