/*
 * Reads and writes a fixed 24-byte header of two ints and two longs (version, flags, timestamp,
 * size) at offsets 0, 4, 8 and 16 through DataInput and DataOutput streams, so every value is
 * big-endian. read and write must keep the same field order. equals and hashCode cover the same
 * four fields, so equal headers hash alike.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int version; // 0x00

    public final int flags; // 0x04
    public final long timestamp; // 0x08
    public final long size; // 0x10


    public FileHeader(int version, int flag, long timestamp, long size) {
        this.version = version;
        this.flags = flag;
        this.timestamp = timestamp;
        this.size = size;
    }

    public static FileHeader read(File tombstone) throws IOException {
        try (DataInputStream dis =
                     new DataInputStream(new FileInputStream(tombstone))) {
            // Java evaluates arguments left to right, so the read order matches write; a file
            // shorter than 24 bytes makes DataInputStream throw EOFException, and bytes past
            // offset 24 are ignored.
            return new FileHeader(dis.readInt(), dis.readInt(), dis.readLong() , dis.readLong());
        }
    }

    /**
     * Any existing file is deleted first and the result of delete is ignored; if the file then
     * cannot be opened for writing, the IOException propagates.
     */
    public final void write(File tombstone) throws IOException {
        //noinspection ResultOfMethodCallIgnored
        tombstone.delete();

        try (DataOutputStream dos =
                     new DataOutputStream(new FileOutputStream(tombstone))) {
            dos.writeInt(version);
            dos.writeInt(flags);
            dos.writeLong(timestamp);
            dos.writeLong(size);
        }
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof FileHeader)) {
            return false;
        }
        FileHeader other = (FileHeader) o;
        // All four fields are compared with ==, the same set that hashCode uses.
        return flags == other.flags &&
                timestamp == other.timestamp &&
                this.version == other.version &&
                this.size == other.size;
    }

    @Override
    public final int hashCode() {
        // The field order differs from equals, which is harmless because equal headers still
        // produce equal hashes.
        return Objects.hash(flags, timestamp, version,size);
    }
}
