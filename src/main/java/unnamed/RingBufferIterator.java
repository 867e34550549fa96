/*
 * Iterator over a RingBuffer's items in logical order. It starts at startIndex and wraps modulo
 * capacity, and it works from the size and start captured at construction.
 */
package unnamed;

public final class RingBufferIterator extends ComputingIterator {
    public final RingBuffer buffer;
    public int remaining;
    public int readIndex;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.buffer = ringBuffer;
        this.remaining = ringBuffer.size;
        this.readIndex = ringBuffer.startIndex;
    }

    @Override
    public final void computeNext() {
        int count = this.remaining;
        // State 2 marks the end of iteration, and state 1 marks that nextValue holds an item.
        if (count == 0) {
            this.state = 2;
            return;
        }
        RingBuffer ringBuffer = this.buffer;
        Object[] items = ringBuffer.items;
        int index = this.readIndex;
        this.nextValue = items[index];
        this.state = 1;
        // Example: capacity 4, start 3 and size 2 read index 3, then (3+1)%4 = 0.
        this.readIndex = (index + 1) % ringBuffer.capacity;
        this.remaining = count - 1;
    }
}
