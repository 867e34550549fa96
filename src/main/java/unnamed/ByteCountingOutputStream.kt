package unnamed

import java.io.OutputStream

/** Drops what is written and only counts the bytes (the size a trial encoding would take). */
class ByteCountingOutputStream : OutputStream() {
    var count: Long = 0L
        private set

    override fun write(b: Int) {
        count++
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        count += len
    }
}
