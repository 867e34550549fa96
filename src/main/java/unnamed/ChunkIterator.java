/*
 * Hands out items across a chain of chunks, opening a cursor on the next chunk whenever the
 * current one runs out. The number of items left comes from the sequence's size, not from the
 * chunks, and hasNext() checks only that count.
 */
package unnamed;

import java.util.Iterator;

public final class ChunkIterator implements Iterator
{
    public final ChunkSequenceIterator chunks;
    public ChunkCursor currentChunk;
    public int remaining;

    public ChunkIterator(ChunkedSequence encodingCode)
    {
        this.chunks = new ChunkSequenceIterator(encodingCode);
        Chunk initialChunk = this.chunks.next();
        this.currentChunk = new ChunkCursor(initialChunk);
        this.remaining = encodingCode.size;
    }

    @Override
    public final boolean hasNext()
    {
        return this.remaining > 0;
    }

    @Override
    public final Object next()
    {
        if (!this.currentChunk.hasNext())
        {
            Chunk nextChunk = this.chunks.next();
            this.currentChunk = new ChunkCursor(nextChunk);
        }
        // The count drops before the item is read, so it already reflects this item once next()
        // returns.
        this.remaining--;
        return this.currentChunk.nextItem();
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }
}
