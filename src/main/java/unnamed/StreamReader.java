package unnamed;

import java.io.IOException;

/**
 * Declares int, short and bulk byte reads plus skipping, each able to throw IOException.
 */
public interface StreamReader {
    int readInt() throws IOException;

    int readBytes(int i, byte[] bArr) throws IOException;

    short readShort() throws IOException;

    long skip(long j) throws IOException;
}
