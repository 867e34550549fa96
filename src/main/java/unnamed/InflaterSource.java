/*
 * Decompresses bytes from a buffered source into a sink buffer using java.util.zip.Inflater. Each
 * pass hands the inflater the source's current head segment and inflates straight into the sink's
 * writable tail segment. It then skips exactly the input bytes the inflater consumed, tracking the
 * handed-over count in pendingInput. close ends the inflater and closes the source only once, and
 * any later read fails with IllegalStateException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
   public final Inflater inflater;
   /**
    * Bytes of the source's head segment last given to the inflater and not yet skipped; zero means
    * no input is outstanding.
    */
   public int pendingInput;
   /**
    * Set by close, so a second close does nothing and reads throw.
    */
   public boolean closed;
   public final BufferedSourceImpl source;

   public InflaterSource(BufferedSourceImpl source, Inflater inflater) {
      this.source = source;
      this.inflater = inflater;
   }

   @Override
   public final void close() {
      if(!this.closed) {
         this.inflater.end();
         this.closed = true;
         this.source.close();
      }

   }

   @Override
   public final long read(Buffer2 sink, long byteCount) {
      try {
         while(byteCount >= 0L) {
            if(!this.closed) {
               BufferedSourceImpl source = this.source;
               Inflater inflater = this.inflater;
               long inflated;
               if(byteCount != 0L) {
                  try {
                     Segment tail = sink.writableSegment(1);
                     // Inflates at most the room left in the tail's 8192-byte array. For example,
                     // byteCount 10000 with tail.limit 8000 allows only 192 bytes.
                     int toRead = (int)Math.min(byteCount, (long)(8192 - tail.limit));
                     // feed the inflater with the buffered head segment of the source
                     if(inflater.needsInput() && !source.exhausted()) {
                        // Only the head segment is offered; later segments are fed on later passes
                        // of the loop once the inflater needs input again.
                        Segment head = source.buffer.head;
                        int limit = head.limit;
                        int pos = head.pos;
                        int available = this.pendingInput = limit - pos;
                        inflater.setInput(head.data, pos, available);
                     }

                     int count = inflater.inflate(tail.data, tail.limit, toRead);
                     // drop the input bytes the inflater has consumed from the source
                     if(this.pendingInput != 0) {
                        // For example, 100 bytes handed over with 30 still remaining means 70 are
                        // skipped and pendingInput drops to 30, so those 30 bytes are not skipped
                        // twice.
                        int consumed = this.pendingInput - inflater.getRemaining();
                        this.pendingInput -= consumed;
                        source.skip((long)consumed);
                     }

                     if(count > 0) {
                        tail.limit += count;
                        long size = sink.size;
                        inflated = (long)count;
                        sink.size = size + inflated;
                     } else {
                        // Nothing was written, so a tail left empty is unlinked and returned to
                        // the pool, keeping empty segments out of the sink.
                        if(tail.pos == tail.limit) {
                           sink.head = tail.pop();
                           SegmentPool.recycle(tail);
                        }
                        inflated = 0L;
                     }
                  } catch (DataFormatException e) {
                     throw new IOException(e);
                  }
               } else {
                  return 0L;
               }

               if(inflated > 0L) {
                  return inflated;
               }

               // No output yet but the stream is not done: the loop runs again to fetch more
               // input, or throws EOFException if the source is already drained.
               if(!inflater.finished() && !inflater.needsDictionary()) {
                  if(source.exhausted()) {
                     throw new EOFException("source exhausted prematurely");
                  }
                  continue;
               }

               // The inflater has finished or is waiting for a preset dictionary, so this read
               // reports end of stream.
               return -1L;
            }

            MultiCaseDispatcher.throwIllegalState("closed");
            return 0L;
         }

         MultiCaseDispatcher.throwIllegalArgument(HashUtils.concat(byteCount, "byteCount < 0: "));
         return 0L;
      } catch (Throwable thrown) {
         // Rethrows IOException and any other throwable unchanged, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Timeout timeout() {
      // The upstream timeout of the wrapped source is shared rather than a separate one.
      return this.source.upstream.timeout();
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
