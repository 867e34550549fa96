/*
 * Writer that gathers characters into lines. A newline, flush or close ends the pending line by
 * building its string and clearing the buffer.
 */
package unnamed;

import java.io.Writer;

public final class LineBufferWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    /**
     * An empty buffer is left alone, so consecutive newlines or repeated flushes do nothing extra.
     */
    public final void flushLine() {
        int length = this.buffer.length();
        if (length > 0) {
            this.buffer.toString();
            this.buffer.delete(0, length);
        }
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] chars, int offset, int count) {
        for (int index = 0; index < count; index++) {
            char c = chars[offset + index];
            // Char 10 is the line feed; it is dropped, never buffered.
            if (c == 10) {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
