/*
 * Reads ints, unsigned shorts and longs from a binary source, and any read may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface BinaryDataReader {
    int readInt() throws IOException;
    int readUnsignedShort() throws IOException;
    long readLong() throws IOException;
}
